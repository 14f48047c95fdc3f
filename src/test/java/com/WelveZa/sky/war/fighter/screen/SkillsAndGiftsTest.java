/*
 * Exercises gifts and skill buttons on one PlayScreen. A shot-down gift enemy drops a gift, forced
 * to type 5, which pays 100 coins. pickUp then drops gifts straight onto the plane: 7 raises the
 * shield, 1 heals 40 up to full blood, 2 adds a kid charge, 3 and 4 switch bullets to M and S, 6
 * adds a scan skill, and 8 adds a rocket. The skill buttons then spend the charges gained here, so
 * the later counts depend on this order.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.gift.Gift;

import org.junit.Test;

import java.util.concurrent.Callable;

public class SkillsAndGiftsTest {

	@Test
	public void giftsActAndTheSkillButtonsSpendTheirCharges() throws Exception {
		start();
		final PlayScreen play = play(1, 1);

		// a gift plane shot down drops a gift that falls onto the plane
		holdPlane(play, 85, 240);
		final Enemy enemy = planeDownTheLeft(play, false);
		// With gift set to 2, the enemy drops a gift when it is killed.
		enemy.gift = 2;
		waitFor("the gift plane to be shot down", 10, new Callable<Boolean>() {
			public Boolean call() {
				if (play.arrGift.size == 0)
					return false;
				// The dropped gift is retyped to 5 as soon as it appears, so its pickup pays a
				// known 100 coins.
				play.arrGift.peek().type = 5;
				return true;
			}
		});
		touch("up", 85, 240);
		// Money is read before the pickup, so only the gift's coins show in the difference.
		final int money = SettingGame.getmoney();
		waitFor("the gift to be picked up", 10, new Callable<Boolean>() {
			public Boolean call() {
				return play.arrGift.size == 0;
			}
		});
		assertEquals(money + 100, SettingGame.getmoney());

		// each kind of gift, picked up; the shield first, so that nothing else takes blood meanwhile
		onGame(new Runnable() {
			// Turning the shield off first lets the type 7 pickup prove that it turns it back on.
			public void run() {
				play.checkbaove = false;
			}
		});
		pickUp(play, 7);
		assertTrue(play.checkbaove);
		onGame(new Runnable() {
			public void run() {
				play.bloodplayer = 50;
			}
		});
		int kids = BanMayCoAssets.countDETU, rockets = BanMayCoAssets.countTenLua;
		pickUp(play, 1);
		// A type 1 gift heals 40: 50 + 40 = 90.
		assertEquals(90, play.bloodplayer, 0);
		pickUp(play, 2);
		assertEquals(kids + 1, BanMayCoAssets.countDETU);
		pickUp(play, 3);
		assertEquals(PlayScreen.TypeBulletPlayer.M, play.typebullet);
		pickUp(play, 4);
		assertEquals(PlayScreen.TypeBulletPlayer.S, play.typebullet);
		pickUp(play, 6);
		assertEquals(1, play.arrscanskill.size);
		pickUp(play, 8);
		assertEquals(rockets + 1, BanMayCoAssets.countTenLua);
		// healing stops at full blood
		onGame(new Runnable() {
			public void run() {
				play.bloodplayer = play.player.blood - 10;
			}
		});
		pickUp(play, 1);
		sleep(0.1f);
		assertEquals(play.player.blood, play.bloodplayer, 0);

		// the kid button spends a charge on two kids, who fire while the screen is touched
		click(play.skillKids);
		assertNotNull(play.kid1);
		assertNotNull(play.kid2);
		// One charge yields two kids, so the count falls back to its value before the type 2 gift.
		assertEquals(kids, BanMayCoAssets.countDETU);
		click(play.skillKids);
		// A second click while the kids are out spends nothing.
		assertEquals(kids, BanMayCoAssets.countDETU);
		sleep(1.2f);
		touch("down", 240, 600);
		sleep(0.6f);
		touch("up", 240, 600);
		assertTrue(onGame(new Callable<Boolean>() {
			public Boolean call() {
				// A bullet within 1 unit of kid1's x + 22 shows that kid1 fired, since the test
				// expects its shots at that offset.
				for (PlayerBullet bullet : play.arrBulletPlayer)
					if (play.kid1 != null && Math.abs(bullet.getX() - (play.kid1.getX() + 22)) < 1)
						return true;
				return false;
			}
		}));

		// the rocket button spends a charge on two rockets, and does nothing without one
		click(play.skillrocket);
		// One charge yields two rockets, so the count returns to its value before the type 8 gift.
		assertEquals(2, play.arrRocket.size);
		assertEquals(rockets, BanMayCoAssets.countTenLua);
		onGame(new Runnable() {
			public void run() {
				BanMayCoAssets.countTenLua = 0;
			}
		});
		// With countTenLua at 0 the button launches nothing, and arrRocket stays at 2.
		click(play.skillrocket);
		assertEquals(2, play.arrRocket.size);
	}

	/**
	 * Places a gift of the given type just inside the plane's bounds, then waits up to 2 for
	 * arrGift to empty. It assumes no other gift is pending, because an empty list is the only
	 * sign of pickup.
	 */
	static void pickUp(final PlayScreen play, final int type) throws Exception {
		onGame(new Runnable() {
			public void run() {
				Gift gift = new Gift();
				gift.type = type;
				gift.setPos(play.player.getX() + 20, play.player.getY() + 5);
				play.arrGift.add(gift);
			}
		});
		waitFor("gift " + type + " to be picked up", 2, new Callable<Boolean>() {
			public Boolean call() {
				return play.arrGift.size == 0;
			}
		});
	}
}

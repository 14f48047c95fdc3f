/*
 * Plays a level end to end. Dragging moves the plane and fires, and an enemy is shot down. Once
 * the opening shield is down, an enemy shot and a ram each take blood. gameOver then forces the
 * end, so the 200-coin payout, results, replay and next can be checked.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

import java.util.concurrent.Callable;

public class PlayTest {

	@Test
	public void planeFliesFightsLosesBloodAndTheResultsLeadOn() throws Exception {
		start();
		final PlayScreen play = play(1, 1);

		// the plane follows a drag and fires while touched
		holdPlane(play, 85, 240);
		sleep(0.4f);
		// The plane centres horizontally on the touch x, but its y ends at 300 for a touch at 240,
		// within a tolerance of 2.
		assertEquals(85, play.player.getX() + play.player.getWidth() / 2, 2);
		assertEquals(300, play.player.getY(), 2);
		assertTrue(play.arrBulletPlayer.size > 0);

		final Enemy enemy = planeDownTheLeft(play, false);
		waitFor("the plane to be shot down", 10, new Callable<Boolean>() {
			public Boolean call() {
				return enemy.isKilled;
			}
		});
		sleep(0.1f);
		// The checks use >= because other enemies may be killed or scored during the wait.
		assertTrue(play.numEnemy[0] >= 1);
		assertTrue(PlayScreen.SCORE >= enemy.score);
		touch("up", 85, 240);
		sleep(0.3f);
		assertFalse(play.fire);

		// once the opening shield is down, shots and rams take blood
		waitFor("the shield to drop", 10, new Callable<Boolean>() {
			public Boolean call() {
				return !play.checkbaove;
			}
		});
		float blood = play.bloodplayer;
		shootAtPlayer(play);
		sleep(0.6f);
		// Each enemy shot costs at least 5 blood.
		assertTrue(play.bloodplayer <= blood - 5);
		blood = play.bloodplayer;
		final Enemy rammer = planeDownTheLeft(play, false);
		waitFor("the plane to ram", 10, new Callable<Boolean>() {
			public Boolean call() {
				return rammer.state == Enemy.STATEENEMY.DIE;
			}
		});
		// The rammer reached DIE with isKilled still false, so its death came from the collision,
		// which costs at least rammer.damge.
		assertFalse(rammer.isKilled);
		assertTrue(play.bloodplayer <= blood - rammer.damge);

		// at zero blood the game is over, pays 200 coins and shows the results
		int money = gameOver(play);
		assertEquals(money + 200, SettingGame.getmoney());
		assertTrue(calls.contains("You have got 200 coints"));
		// After a game over the kid count is 0 and the rocket count is 1.
		assertEquals(0, BanMayCoAssets.countDETU);
		assertEquals(1, BanMayCoAssets.countTenLua);

		click(play.replay);
		final PlayScreen again = waitForScreen(PlayScreen.class);
		assertNotSame(play, again);
		// SCORE is static, so this shows that replay zeroes it for the new screen.
		assertEquals(0, PlayScreen.SCORE);
		waitRunning(again);
		gameOver(again);
		click(again.next);
		waitForScreen(SelectMap.class);
	}

	/** Ends the game with a shot on the plane's last blood; returns the coins at that moment. */
	static int gameOver(final PlayScreen play) throws Exception {
		// Blood at 5 and the shield off make the next shot lethal.
		onGame(new Runnable() {
			public void run() {
				play.bloodplayer = 5;
				play.checkbaove = false;
			}
		});
		shootAtPlayer(play);
		waitForState(play, PlayScreen.GAME_STATE.GAMEOVER, 3);
		// Coins are read before the results appear, so the returned value excludes the 200 paid
		// with them.
		int money = SettingGame.getmoney();
		waitForResults(play);
		return money;
	}
}

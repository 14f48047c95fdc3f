/*
 * Checks the pause shop. Pausing slides it to y 0, purchases change the rocket and kid counts,
 * blood and SettingGame's money, and continue, BACK, replay and home each lead on. All purchases
 * draw on one shared balance, so each money assert depends on the ones before it.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

public class PauseShopTest {

	@Test
	public void pauseOpensTheShopWhichSellsForCoinsAndLeadsOn() throws Exception {
		start();
		final PlayScreen play = play(1, 1);
		final Shop shop = play.shop;
		click(play.btnpause);
		assertEquals(PlayScreen.GAME_STATE.PAUSE, play.gameState);
		// Waits for the shop's slide-in to end before checking that it rests at y 0.
		sleep(0.7f);
		assertEquals(0, shop.getY(), 0);

		int rockets = BanMayCoAssets.countTenLua, kids = BanMayCoAssets.countDETU;
		click(shop.buyrocket);
		click(shop.buykid);
		assertEquals(rockets + 1, BanMayCoAssets.countTenLua);
		assertEquals(kids + 1, BanMayCoAssets.countDETU);
		// The money asserts fix a rocket at 1000 and a heal at 2000, and from StartTest's 5000
		// start a kid also costs 1000: 5000 - 1000 - 1000 = 3000.
		assertEquals(3000, SettingGame.getmoney());
		onGame(new Runnable() {
			public void run() {
				play.bloodplayer = 50;
			}
		});
		// A heal refills bloodplayer to player.blood, costing 2000: 3000 leaves 1000.
		click(shop.buyHP);
		assertEquals(play.player.blood, play.bloodplayer, 0);
		assertEquals(1000, SettingGame.getmoney());
		// without the coins each purchase is refused
		onGame(new Runnable() {
			public void run() {
				play.bloodplayer = 50;
			}
		});
		// 1000 coins cannot pay the 2000 heal but do pay one 1000 rocket, which leaves 0, so the
		// kid that follows is refused.
		click(shop.buyHP);
		assertEquals(50, play.bloodplayer, 0);
		click(shop.buyrocket);
		click(shop.buykid);
		assertEquals(rockets + 2, BanMayCoAssets.countTenLua);
		assertEquals(kids + 1, BanMayCoAssets.countDETU);
		assertEquals(0, SettingGame.getmoney());

		click(shop.continu);
		waitRunning(play);
		// Continue slides the shop back off to y -800.
		assertEquals(-800, shop.getY(), 0);

		// BACK opens the shop, and closes it again
		back(play);
		assertEquals(PlayScreen.GAME_STATE.PAUSE, play.gameState);
		sleep(0.7f);
		assertEquals(0, shop.getY(), 0);
		back(play);
		waitRunning(play);

		click(play.btnpause);
		sleep(0.7f);
		click(shop.replay);
		final PlayScreen again = waitForScreen(PlayScreen.class);
		// Replay builds a new PlayScreen rather than resetting the old one.
		assertNotSame(play, again);
		waitRunning(again);
		click(again.btnpause);
		sleep(0.7f);
		click(again.shop.home);
		waitForScreen(Menu.class);
	}
}

/*
 * Plays level 1 mission 2, a kill-percentage map, and shoots down one plane sent down the left
 * edge. It then moves the clock to check that the map still runs at 85 s and completes just before
 * 90 s. Last it checks the saved stars, progress and coins, the kill label on the results, and
 * that home returns to map select.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

import java.util.concurrent.Callable;

public class MapEndTest {

	@Test
	public void mapWithoutABossCompletesWhenItsTimeIsUpAndSavesStarsProgressAndCoins() throws Exception {
		start();
		final PlayScreen play = play(1, 2);
		assertTrue(BanMayCoAssets.killPercen);
		// Holds the plane near the left edge, below the line x = 50 that path 401 flies, so its
		// shots meet the plane sent next.
		holdPlane(play, 85, 240);
		final Enemy enemy = planeDownTheLeft(play, false);
		waitFor("a plane to be shot down", 10, new Callable<Boolean>() {
			public Boolean call() {
				return enemy.isKilled;
			}
		});
		// Lifts the finger held since holdPlane.
		touch("up", 85, 240);

		// map 2 lasts 90 s
		onGame(new Runnable() {
			public void run() {
				play.timegame = 85;
			}
		});
		sleep(0.5f);
		assertEquals(PlayScreen.GAME_STATE.RUNNING, play.gameState);
		onGame(new Runnable() {
			public void run() {
				// 89.9 s leaves a tenth of a second, so completion must come within the 2 s wait.
				play.timegame = 89.9f;
			}
		});
		waitForState(play, PlayScreen.GAME_STATE.COMPLATED, 2);
		// Coins are read at completion, before the results pay out.
		final int money = SettingGame.getmoney();
		waitFor("the results", 8, new Callable<Boolean>() {
			public Boolean call() {
				return play.condauwinactor;
			}
		});
		assertTrue(SettingGame.getStar(2) >= 1);
		// Progress was 1, from (1 - 1) * 10 + 2 - 1, and finishing raises it to 2.
		assertEquals(2, SettingGame.getMap());
		// The map pays 300 plus 100 per star, so 2 stars give 500.
		assertEquals(money + 300 + 100 * play.number_setStar, SettingGame.getmoney());
		// the results show the kills against the mission's target
		assertEquals(play.numEnemy[0] + "/" + SelectMap.numfly, play.lblnumEnemy[0].getText().toString());

		click(play.home);
		waitForScreen(SelectMap.class);
	}
}

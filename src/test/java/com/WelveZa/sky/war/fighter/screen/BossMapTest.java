/*
 * Plays level 3 mission 9 with a shield and the clock at 121, so the flying boss comes in. It
 * checks that the boss fires and that the level music fades to zero with no track below zero
 * volume. It checks that even at time 500 the map runs on while the boss lives. The plane is then
 * held under the boss to hit it, the boss's blood is set to 1, and the map completes, counting the
 * boss kill and its score and raising saved progress to 30.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.boss.BossFly;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

import java.util.concurrent.Callable;

public class BossMapTest {

	@Test
	public void bossMapCompletesOnlyOnceItsBossIsDestroyed() throws Exception {
		start();
		final PlayScreen play = play(3, 9);
		onGame(new Runnable() {
			public void run() {
				// 121 is the same boss time that the script tests pass to LoadMap.Sort.
				play.timegame = 121;
				// a shield, as from a gift, keeps the plane alive through the fight
				play.checkbaove = true;
				play.timebaove = -30;
			}
		});
		waitFor("the flying boss", 2, new Callable<Boolean>() {
			public Boolean call() {
				return play.loadmap.bossFly != null;
			}
		});
		final BossFly boss = play.loadmap.bossFly;
		assertFalse(play.boss);
		waitFor("the boss to fire", 10, new Callable<Boolean>() {
			public Boolean call() {
				return play.loadmap.arrbulletbossFly.size > 0;
			}
		});
		// the level music fades out in 8 s, and no track gets a volume below 0
		waitFor("the level music to fade out", 12, new Callable<Boolean>() {
			public Boolean call() {
				return play.playvolume == 0;
			}
		});
		assertTrue("a level track's volume is below 0", onGame(new Callable<Boolean>() {
			public Boolean call() {
				return BanMayCoAssets.manchoi1.getVolume() >= 0 && BanMayCoAssets.manchoi2.getVolume() >= 0
						&& BanMayCoAssets.manchoi3.getVolume() >= 0;
			}
		}));
		onGame(new Runnable() {
			public void run() {
				// The clock is set far past the map's length, yet with the boss alive the map must
				// stay running.
				play.timegame = 500;
			}
		});
		sleep(0.5f);
		assertEquals(PlayScreen.GAME_STATE.RUNNING, play.gameState);

		// the plane's bullets wear the boss down
		holdPlane(play, boss.getX() + 175, 200);
		waitFor("a hit on the boss", 10, new Callable<Boolean>() {
			public Boolean call() {
				// 1600 is the boss's blood before any hit.
				return boss.blood < 1600;
			}
		});
		onGame(new Runnable() {
			public void run() {
				boss.blood = 1;
			}
		});
		waitForState(play, PlayScreen.GAME_STATE.COMPLATED, 10);
		// Lifts the finger that holdPlane left down.
		touch("up", 0, 0);
		// Index 4 of the kill counts and scores is the boss's.
		assertEquals(1, play.numEnemy[4]);
		assertEquals(boss.score, play.scoreEnemy[4]);
		waitFor("the results", 8, new Callable<Boolean>() {
			public Boolean call() {
				return play.condauwinactor;
			}
		});
		// a boss map opens the next level
		assertEquals(30, SettingGame.getMap());
	}
}

/*
 * Runs a fresh balloon boss against a running play screen on the game thread, checking that a
 * balloon bullet on the plane takes 100 from the play screen's blood counter once and is then
 * removed.
 */
package com.WelveZa.sky.war.fighter.boss;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;

import com.WelveZa.sky.war.fighter.screen.PlayScreen;

import org.junit.Test;

public class BalloonBossTest {

	@Test
	public void aBalloonBombTakesItsDamageFromTheCurrentBloodOnce() throws Exception {
		start();
		final PlayScreen play = play(1, 1);
		onGame(new Runnable() {
			public void run() {
				BalloonBoss boss = new BalloonBoss();
				// Blood starts at 150, so the expected 50 shows a drop of 100. play.player.blood
				// is read as a baseline that the hit must leave unchanged.
				play.bloodplayer = 150;
				float max = play.player.blood;
				// The bullet sits 10 right of and 15 above the plane's corner, so it meets the
				// plane on the first update.
				boss.arrbulboss.add(new BalloonBullet(play.player.getX() + 10, play.player.getY() + 15));
				boss.update(1 / 60f, play);
				assertEquals(50, play.bloodplayer, 0);
				assertEquals(max, play.player.blood, 0);
				assertEquals(0, boss.arrbulboss.size);
				// A second update with the list now empty must leave blood at 50, so the hit
				// counts only once.
				boss.update(1 / 60f, play);
				assertEquals(50, play.bloodplayer, 0);
			}
		});
	}
}

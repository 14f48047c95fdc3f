/*
 * Updates a fresh blockhouse boss against a running play screen until its middle gun, sung5,
 * fires. It then zeroes that gun's blood and checks that within 100 frames the gun is dead, has
 * stopped firing and has sunk back to 43 above the boss.
 */
package com.WelveZa.sky.war.fighter.boss;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.screen.PlayScreen;

import org.junit.Test;

public class BlockHouseBossTest {

	@Test
	public void theMiddleGunShotDownWhileRaisedStopsFiringAndSinks() throws Exception {
		start();
		final PlayScreen play = play(1, 1);
		onGame(new Runnable() {
			public void run() {
				BossBlockHouse boss = new BossBlockHouse();
				// Up to 2000 frames of 1/60 s, about 33 s of game time, are allowed for the gun to
				// begin firing.
				for (int i = 0; i < 2000 && !boss.sung5_fire; i++)
					boss.update(1 / 60f, play);
				assertTrue(boss.sung5_fire);
				boss.sung5.blood = 0;
				for (int i = 0; i < 100; i++)
					boss.update(1 / 60f, play);
				assertEquals(GunBlockHouse.BlockHouseGun.DIE, boss.sung5.state);
				assertFalse(boss.sung5_fire);
				// The dead gun ends exactly 43 above boss.y.
				assertEquals(boss.y + 43, boss.y_sung5, 0);
			}
		});
	}
}

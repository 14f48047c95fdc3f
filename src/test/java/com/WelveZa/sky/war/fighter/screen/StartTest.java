/*
 * Checks the first-run defaults SettingGame holds once GameHarness.start reaches the menu: 5000
 * coins, map 0, player 1 and sound on.
 */
package com.WelveZa.sky.war.fighter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadingScreenReachesTheMenuWithFirstRunSettings() throws Exception {
		GameHarness.start();
		assertEquals(5000, SettingGame.getmoney());
		assertEquals(0, SettingGame.getMap());
		assertEquals(1, SettingGame.getplayer());
		assertTrue(SettingGame.getVolume());
	}
}

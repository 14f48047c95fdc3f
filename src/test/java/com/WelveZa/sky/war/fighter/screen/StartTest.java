package com.WelveZa.sky.war.fighter.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.game.BanMayoSettingGame;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadingScreenReachesTheMenuWithFirstRunSettings() throws Exception {
		GameHarness.start();
		assertEquals(5000, BanMayoSettingGame.getmoney());
		assertEquals(0, BanMayoSettingGame.getMap());
		assertEquals(1, BanMayoSettingGame.getplayer());
		assertTrue(BanMayoSettingGame.getVolume());
	}
}

package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;

import org.junit.Test;

import java.util.concurrent.Callable;

public class MapTypesTest {

	@Test
	public void escortMapsEndWithTheMinisterAndSomeMapsStartOnLessBlood() throws Exception {
		start();
		// map 98's bonus blood is there from the start
		final PlayScreen escort = play(10, 8);
		assertNotNull(escort.hotong);
		assertEquals(escort.player.blood, escort.bloodplayer, 0);
		// an enemy shot at the minister on its last blood ends the game
		onGame(new Runnable() {
			public void run() {
				escort.hotong.blood = 5;
				float x = escort.hotong.getX() + escort.hotong.getWidth() / 2, y = escort.hotong.getY() + escort.hotong.getHeight() / 2;
				escort.creatbulletBossShip(x, y + 100, x, y);
			}
		});
		waitForState(escort, PlayScreen.GAME_STATE.GAMEOVER, 3);
		waitForResults(escort);
		click(escort.next);

		// on a map ending in 3 below map 50 the plane starts a third down
		PlayScreen weak = play(1, 3);
		assertNull(weak.hotong);
		assertEquals(weak.player.blood - weak.player.blood / 3, weak.bloodplayer, 0.01f);

		// every band of maps finds its background folder
		onGame(new Runnable() {
			public void run() {
				for (int mapID = 1; mapID < 100; mapID += 10) {
					BanMayCoAssets.mapID = mapID;
					BanMayCoAssets.loadMapinfo();
					BanMaydAnimationTexture.loadbackground(mapID);
				}
			}
		});
	}
}

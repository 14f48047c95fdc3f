/*
 * With saved progress 5, walks map select from the menu. Only level 1's button shows, and its
 * mission panel slides in. A mission past the progress can't be picked or started, and picking an
 * open mission sets the map id, objective flags and targets. It checks that a press slid off a
 * mission is dropped, and that the back button and the BACK key close the panel before leaving.
 * Last, a fresh visit starts mission 1 into the aircraft shop.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;

public class MapSelectTest {

	@Test
	public void missionsOpenFromProgressAndSetTheMapItsObjectiveAndTargets() throws Exception {
		start();
		SettingGame.addMap(5);
		Menu menu = waitForScreen(Menu.class);
		sleep(0.5f);
		click(menu.play);
		final SelectMap map = waitForScreen(SelectMap.class);
		// Progress 5 opens level 1 only.
		assertTrue(map.levelButtons[1].isVisible());
		assertFalse(map.levelButtons[2].isVisible());
		click(map.levelButtons[1]);
		sleep(0.7f);
		// The panel rests at y 0 when open and at -800 when closed.
		assertEquals(0, map.mission.getY(), 0);
		assertTrue(map.btnmission[1][7].isVisible());

		// mission 7 is past the saved progress: its lock takes the touch
		click(map.btnmission[1][7].background);
		assertFalse(map.check_select_mission);
		click(map.btnstart);
		sleep(0.3f);
		// Start with no mission picked leaves map select on screen.
		assertTrue(game.getScreen() == map);

		click(map.btnmission[1][2].background);
		assertEquals(2, BanMayCoAssets.mapID);
		assertTrue(BanMayCoAssets.killPercen);
		// Mission 2's plane target lies anywhere from 45 to 50.
		assertTrue(SelectMap.numfly >= 45 && SelectMap.numfly <= 50);
		// The boat count and plane label are checked after a short wait.
		sleep(0.1f);
		assertEquals(8, SelectMap.numboat);
		assertTrue(map.lblfly.isVisible());
		click(map.btnmission[1][4].background);
		// Mission 4 switches from kill-percentage to the hotong objective.
		assertTrue(BanMayCoAssets.hotong);
		assertFalse(BanMayCoAssets.killPercen);
		// a press at a mission's edge, let go just outside it, leaves the mission answering
		Image three = map.btnmission[1][3].background;
		Vector2 at = three.localToStageCoordinates(new Vector2(three.getWidth() - 4, three.getHeight() / 2));
		touch("down", at.x, at.y);
		touch("up", at.x + 8, at.y);
		// The slid-off press picked nothing, so halfBlood stays false until a full click on
		// mission 3.
		assertFalse(BanMayCoAssets.halfBlood);
		click(three);
		assertTrue(BanMayCoAssets.halfBlood);

		click(map.btnback);
		sleep(0.7f);
		assertEquals(-800, map.mission.getY(), 0);
		// The back button also clears the picked mission.
		assertFalse(map.check_select_mission);

		// BACK closes an open panel first, then returns to the menu
		click(map.levelButtons[1]);
		sleep(0.7f);
		back(map);
		sleep(0.7f);
		assertEquals(-800, map.mission.getY(), 0);
		back(map);
		menu = waitForScreen(Menu.class);

		sleep(0.5f);
		click(menu.play);
		final SelectMap again = waitForScreen(SelectMap.class);
		// The new SelectMap opened from the menu needs its level picked again before a mission can
		// be chosen.
		click(again.levelButtons[1]);
		sleep(0.7f);
		click(again.btnmission[1][1].background);
		click(again.btnstart);
		waitForScreen(FeeScreen.class);
	}
}

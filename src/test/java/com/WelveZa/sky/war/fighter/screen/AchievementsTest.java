/*
 * Saves map progress 23, opens the menu and then the achievements panel, and checks each row's
 * opened flag, percent text and bar width against that progress. It then claims rewards. A locked
 * row pays nothing. An open row pays 1200 coins once, records the claim, hides its button and
 * shows a congratulation toast.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

import java.util.concurrent.Callable;

public class AchievementsTest {

	@Test
	public void panelShowsProgressFromTheSavedMapAndPaysAnOpenRewardOnce() throws Exception {
		start();
		final Menu menu = onGame(new Callable<Menu>() {
			public Menu call() {
				// levels 1 and 2 done, level 3 at its third mission
				SettingGame.addMap(23);
				Menu menu = new Menu(game);
				game.setScreen(menu);
				return menu;
			}
		});
		// The wait lets the new menu settle before its achievements button takes a click.
		sleep(1.2f);
		click(menu.achi.background);
		GroupAchi[] rows = menu.danhhieu.achi;
		assertTrue(rows[1].isOpened && rows[2].isOpened);
		assertEquals(180, rows[2].bar1.getWidth(), 0);
		assertFalse(rows[3].isOpened);
		assertEquals("33 %", rows[3].percen.getText().toString());
		// Row 3 has one of its three missions done, so it shows 33 % and a bar of 60, a third of
		// the full 180 that finished row 2 shows.
		assertEquals(60, rows[3].bar1.getWidth(), 0);
		assertEquals(0, rows[4].bar1.getWidth(), 0);

		// a locked reward sits under its lock and can't be claimed
		click(rows[3].bonus.background);
		// Money is still the starting 5000.
		assertEquals(5000, SettingGame.getmoney());

		click(rows[1].bonus.background);
		assertEquals(5000 + 1200, SettingGame.getmoney());
		assertTrue(SettingGame.getNhanxu(1));
		assertFalse(rows[1].bonus.isVisible());
		// A second click on the now hidden button must not pay again.
		click(rows[1].bonus.background);
		assertEquals(5000 + 1200, SettingGame.getmoney());
		// The recording handle stores each toast's text in calls, so this is the message shown
		// when the reward was paid.
		assertTrue(calls.contains("Congratulation ! "));
	}
}

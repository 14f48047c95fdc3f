/*
 * Drives the main menu through the GameHarness helpers. It toggles sound and checks both
 * SettingGame's volume and which of the two sound buttons shows, then opens the achievements and
 * information overlays and closes each with BACK. While an overlay is open, BACK closes it instead
 * of asking to exit, so the order matters. The final BACK, on the bare menu, calls
 * showExitDialogGame, which in DesktopHandle logs the call and then calls Gdx.app.exit.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

import org.junit.Test;
import org.lwjgl.opengl.Display;

import java.util.concurrent.Callable;

public class MenuTest {

	@Test
	public void soundTurnsOffAndOnAndBackClosesAchievementsThenAsksToExit() throws Exception {
		start();
		final Menu menu = waitForScreen(Menu.class);
		sleep(1.2f);
		click(menu.volOn.background);
		assertFalse(SettingGame.getVolume());
		// The button swap is checked separately from the setting, read inside onGame so that it
		// runs with the game loop.
		assertTrue(onGame(new Callable<Boolean>() {
			public Boolean call() {
				return menu.volOff.isVisible() && !menu.volOn.isVisible();
			}
		}));
		click(menu.volOff.background);
		assertTrue(SettingGame.getVolume());

		click(menu.achi.background);
		assertTrue(menu.danhhieu.isVisible());
		// the desktop window's Escape, as it arrives, is the phone's BACK
		onGame(new Runnable() {
			public void run() {
				Gdx.input.getInputProcessor().keyDown(Keys.ESCAPE);
			}
		});
		// The overlay is polled rather than checked once, because it does not close within the key
		// press itself.
		waitFor("the achievements to close", 3, new Callable<Boolean>() {
			public Boolean call() {
				return !menu.danhhieu.isVisible();
			}
		});
		// Proves that the first BACK went to the overlay and not to the exit dialog.
		assertFalse(calls.contains("showExitDialogGame"));

		// info opens the information overlay, and BACK closes it; download, money and social show too
		assertTrue(menu.down.getStage() == menu.stage && menu.money.getStage() == menu.stage && menu.fb.getStage() == menu.stage);
		click(menu.info.background);
		assertTrue(menu.information.isVisible() && menu.information.getStage() == menu.stage);
		back(menu);
		waitFor("the information to close", 3, new Callable<Boolean>() {
			public Boolean call() {
				return !menu.information.isVisible();
			}
		});

		// With no overlay left open, this BACK reaches the exit dialog.
		back(menu);
		assertTrue(calls.contains("showExitDialogGame"));
		// the stand-in's exit dialog leaves the game
		long end = System.currentTimeMillis() + 5000;
		// Polls Display.isCreated until it turns false or five seconds pass, because the exit
		// finishes on the game's own schedule rather than inside the click.
		while (Display.isCreated() && System.currentTimeMillis() < end)
			sleep(0.1f);
		assertFalse(Display.isCreated());
	}
}

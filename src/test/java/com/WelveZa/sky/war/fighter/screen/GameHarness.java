package com.WelveZa.sky.war.fighter.screen;

import static org.junit.Assert.fail;

import com.WelveZa.sky.war.fighter.desktop.DesktopHandle;
import com.WelveZa.sky.war.fighter.desktop.DesktopLauncher;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts the real game once per test JVM (the launcher's window on the LWJGL backend, with the
 * desktop stand-in handle and preferences under the test's own user.home), runs code on its
 * thread and clicks its actors where a user would.
 */
public class GameHarness {
	/** Platform calls the game made, in order. */
	public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	public static MainGame game;
	static volatile Throwable failure;

	static class RecordingHandle extends DesktopHandle {
		@Override
		public void showExitDialogGame() {
			calls.add("showExitDialogGame");
			super.showExitDialogGame();
		}

		@Override
		public void showToast(String msg, int dt) {
			calls.add(msg);
		}
	}

	public static void start() throws Exception {
		if (game != null)
			return;
		new File(System.getProperty("user.home"), ".prefs/preference").delete();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable error) {
				failure = error;
				error.printStackTrace();
			}
		});
		LwjglApplicationConfiguration config = DesktopLauncher.config();
		config.forceExit = false;
		game = new MainGame(new RecordingHandle());
		new LwjglApplication(game, config);
		waitFor("the main menu", 30, new Callable<Boolean>() {
			public Boolean call() {
				return game.getScreen() instanceof Menu;
			}
		});
	}

	/** Runs a task on the game's thread, between two frames, and returns its result. */
	@SuppressWarnings("unchecked")
	public static <T> T onGame(final Callable<T> task) throws Exception {
		final Object[] result = new Object[1];
		final Throwable[] error = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			public void run() {
				try {
					result[0] = task.call();
				} catch (Throwable e) {
					error[0] = e;
				} finally {
					done.countDown();
				}
			}
		});
		if (!done.await(10, TimeUnit.SECONDS))
			fail("the game no longer runs: " + failure);
		if (error[0] instanceof Exception)
			throw (Exception) error[0];
		if (error[0] != null)
			throw (Error) error[0];
		return (T) result[0];
	}

	public static void onGame(final Runnable task) throws Exception {
		onGame(new Callable<Void>() {
			public Void call() {
				task.run();
				return null;
			}
		});
	}

	public static void waitFor(String what, float seconds, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!(game != null && Gdx.app != null && onGame(condition))) {
			if (failure != null || System.currentTimeMillis() > end)
				fail("waited " + seconds + " s for " + what + (failure == null ? "" : ": " + failure));
			Thread.sleep(50);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Screen> T waitForScreen(final Class<T> type) throws Exception {
		waitFor(type.getSimpleName(), 20, new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(game.getScreen());
			}
		});
		return (T) game.getScreen();
	}

	public static void sleep(float seconds) throws InterruptedException {
		Thread.sleep((long) (seconds * 1000));
	}

	/** Presses and releases the middle of an actor, in the current screen's input. */
	public static void click(final Actor actor) throws Exception {
		onGame(new Runnable() {
			public void run() {
				Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
				int[] screen = toScreen(at.x, at.y);
				Gdx.input.getInputProcessor().touchDown(screen[0], screen[1], 0, 0);
				Gdx.input.getInputProcessor().touchUp(screen[0], screen[1], 0, 0);
			}
		});
	}

	/** A finger at stage point (x, y): down, moved there, or lifted. */
	public static void touch(final String what, final float x, final float y) throws Exception {
		onGame(new Runnable() {
			public void run() {
				int[] screen = toScreen(x, y);
				if (what.equals("down"))
					Gdx.input.getInputProcessor().touchDown(screen[0], screen[1], 0, 0);
				else if (what.equals("drag"))
					Gdx.input.getInputProcessor().touchDragged(screen[0], screen[1], 0);
				else
					Gdx.input.getInputProcessor().touchUp(screen[0], screen[1], 0, 0);
			}
		});
	}

	/** The phone's BACK key, sent to a screen. */
	public static void back(final BaseScreen screen) throws Exception {
		onGame(new Runnable() {
			public void run() {
				screen.keyDown(Keys.BACK);
			}
		});
	}

	static int[] toScreen(float x, float y) {
		Vector2 screen = ((BaseScreen) game.getScreen()).stage.stageToScreenCoordinates(new Vector2(x, y));
		return new int[] { Math.round(screen.x), Math.round(screen.y) };
	}

	/**
	 * Plays mission j of level i the way a player reaches it: from the menu, its play button opens
	 * map select on that level (as after a game); from there, the mission and start lead to the
	 * aircraft shop, and the first aircraft's start opens the play screen. The saved progress is
	 * raised to open the mission.
	 */
	public static PlayScreen play(final int level, final int mission) throws Exception {
		onGame(new Runnable() {
			public void run() {
				SettingGame.addMap((level - 1) * 10 + mission - 1);
				PlayScreen.levelshow = level;
			}
		});
		if (game.getScreen() instanceof Menu) {
			sleep(0.5f);
			click(((Menu) game.getScreen()).play);
		}
		FeeScreen shop = aircraftShop(level, mission);
		click(shop.upgrade.upgradeObject1.btnstart);
		PlayScreen play = waitForScreen(PlayScreen.class);
		waitRunning(play);
		return play;
	}

	/** From map select open on level i: mission j, then start, leads to the aircraft shop. */
	public static FeeScreen aircraftShop(int level, int mission) throws Exception {
		SelectMap map = waitForScreen(SelectMap.class);
		sleep(0.7f);
		click(map.btnmission[level][mission].background);
		click(map.btnstart);
		FeeScreen shop = waitForScreen(FeeScreen.class);
		sleep(0.7f);
		return shop;
	}

	/** Waits out the play screen's countdown. */
	public static void waitRunning(PlayScreen play) throws Exception {
		waitForState(play, PlayScreen.GAME_STATE.RUNNING, 10);
	}

	public static void waitForState(final PlayScreen play, final PlayScreen.GAME_STATE state, float seconds)
			throws Exception {
		waitFor("play to be " + state, seconds, new Callable<Boolean>() {
			public Boolean call() {
				return play.gameState == state;
			}
		});
	}

	/** Waits for the results panel to come up after a game over. */
	public static void waitForResults(final PlayScreen play) throws Exception {
		waitFor("the results", 6, new Callable<Boolean>() {
			public Boolean call() {
				return play.win.getY() == 135;
			}
		});
	}

	/** Sends a plane down path 401, the straight line x = 50, and returns it. */
	public static Enemy planeDownTheLeft(final PlayScreen play, final boolean shoots) throws Exception {
		return onGame(new Callable<Enemy>() {
			public Enemy call() {
				play.creatEnemy(401, 999, 10, 10, 1, 20, 1, 0, 100, 0.3f, shoots, 1);
				Enemy enemy = play.arrEnemy.peek();
				enemy.gift = 1;
				return enemy;
			}
		});
	}

	/** Fires an enemy shot from 150 above the player straight at it. */
	public static void shootAtPlayer(final PlayScreen play) throws Exception {
		onGame(new Runnable() {
			public void run() {
				float x = play.player.getX() + play.player.getWidth() / 2, y = play.player.getY() + play.player.getHeight() / 2;
				play.creatbulletBossShip(x, y + 150, x, y);
			}
		});
	}

	/** Presses the plane and drags it so that its centre is at x and its foot 60 above y; the finger stays down. */
	public static void holdPlane(final PlayScreen play, float x, float y) throws Exception {
		float[] at = onGame(new Callable<float[]>() {
			public float[] call() {
				return new float[] { play.player.getX() + play.player.getWidth() / 2, play.player.getY() + 10 };
			}
		});
		touch("down", at[0], at[1]);
		touch("drag", x, y);
	}
}

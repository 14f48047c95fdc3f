/*
 * Holds the 480x800 virtual screen size and the ratio of that size to the real window, shared as
 * static fields. The rates are computed during class initialisation, so Gdx.graphics must already
 * exist when the class is first used.
 */
package com.WelveZa.sky.war.fighter.Config;

import com.badlogic.gdx.Gdx;

public class GameConfig {
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	public static float RATE_X = (float) SCREEN_WIDTH
			/ Gdx.graphics.getWidth();
	public static float RATE_Y = (float) SCREEN_HEIGHT
			/ Gdx.graphics.getHeight();

	/**
	 * Recomputes both rates from the new size. For example, a width of 480 on a 960-pixel-wide
	 * window gives a RATE_X of 0.5.
	 */
	public static void setSize(int SCREEN_WIDTH, int SCREEN_HEIGHT) {
		GameConfig.SCREEN_WIDTH = SCREEN_WIDTH;
		GameConfig.SCREEN_HEIGHT = SCREEN_HEIGHT;
		GameConfig.RATE_X = (float) SCREEN_WIDTH / Gdx.graphics.getWidth();
		GameConfig.RATE_Y = (float) SCREEN_HEIGHT / Gdx.graphics.getHeight();
	}
}

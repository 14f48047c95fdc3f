package com.WelveZa.sky.war.fighter.desktop;

import com.WelveZa.sky.war.fighter.game.MainGame;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Starts the game in a 480x800 desktop window, with the desktop stand-in for the platform's
 * services.
 */
public class DesktopLauncher {

	public static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Sky War Fighter";
		config.width = 480;
		config.height = 800;
		// OpenGL ES 1 takes only power-of-two textures; the 480x800 loading image is not one
		config.useGL20 = true;
		return config;
	}

	public static void main(String[] args) {
		new LwjglApplication(new MainGame(new DesktopHandle()), config());
	}
}

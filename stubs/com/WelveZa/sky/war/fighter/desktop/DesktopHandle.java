package com.WelveZa.sky.war.fighter.desktop;

import com.WelveZa.sky.war.fighter.game.IHandle;
import com.WelveZa.sky.war.fighter.screen.Datachienco;
import com.badlogic.gdx.Gdx;
import com.rey.libgdx.ResourceFileHandleResolver;

/**
 * Stand-in for the phone platform's services (ads, toasts, exit dialogs): it logs each call. A
 * shown full-screen ad sets Datachienco.check, and either exit dialog leaves the game.
 */
public class DesktopHandle implements IHandle {
	static final String TAG = "DesktopHandle";
	ResourceFileHandleResolver resolver = new ResourceFileHandleResolver();

	@Override
	public ResourceFileHandleResolver getResolver() {
		return resolver;
	}

	@Override
	public void showExitDialogLicense() {
		Gdx.app.log(TAG, "showExitDialogLicense");
		Gdx.app.exit();
	}

	@Override
	public void showExitDialogGame() {
		Gdx.app.log(TAG, "showExitDialogGame");
		Gdx.app.exit();
	}

	@Override
	public void showToast(String msg, int dt) {
		Gdx.app.log(TAG, "showToast: " + msg);
	}

	@Override
	public void hide_banner() {
		Gdx.app.log(TAG, "hide_banner");
	}

	@Override
	public void request_banner() {
		Gdx.app.log(TAG, "request_banner");
	}

	@Override
	public void show_full() {
		Gdx.app.log(TAG, "show_full");
		Datachienco.check = true;
	}

	@Override
	public void request_full() {
		Gdx.app.log(TAG, "request_full");
	}
}

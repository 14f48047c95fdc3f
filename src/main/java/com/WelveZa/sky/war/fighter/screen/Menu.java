/*
 * Builds the main menu on the stage: a plane that bobs in a loop, a bouncing play button, side
 * buttons and a volume toggle that slide in from x = -100, and an information image and an Achi
 * panel that start hidden at alpha 0. The quit flag records whether an overlay may be open. The
 * back key either asks to exit or fades the overlays out and resets the flag. Play fills in
 * MoveScreen's load and unload types and sets isLoad, and draw calls movescreen.update(game) every
 * frame, so show must run before draw or keyDown touch movescreen.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.HAnimation;
import com.WelveZa.sky.war.fighter.hs.HButtonAnimation;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Menu extends BaseScreen{

	Image maybay;
	HButtonAnimation play;
	HAnimation playanim ;
	public Label.LabelStyle labelStyle;
	BitmapFont font_fee;
	float statetime;
	Image information;
	/**
	 * True means no overlay is open, so back shows the exit dialog; money, achi and info set it
	 * false so the next back fades overlays instead.
	 */
	boolean quit = true;
	/**
	 * Both share one position and toggle each other's visibility, so only one of them is visible
	 * at a time.
	 */
	GroupButton volOn,volOff;

	Achi danhhieu;
	public Menu(Game game) {
		super(game);

		// The banner is requested when the screen is built; play and achi hide it, and closing the
		// achi panel requests it again.
		MainGame.handle.request_banner();

	}

	GroupButton achi,down,fb,info,money;

	MoveScreen movescreen;

	@Override
	public void show() {
		super.show();
		BanMayCoAssets.playMusic(BanMayCoAssets.mainMenu,true);

		font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"),false);
		// Linear filtering keeps the bitmap font smooth when it is drawn scaled; labelStyle reuses
		// the font's own color.
		font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		labelStyle = new Label.LabelStyle(font_fee,font_fee.getColor());

		maybay = new Image(BanMayCoAssets.atlasMenu.findRegion("maybay1"));
		maybay.setPosition(-120, 100);
		// Four 1 second moves trace a 20 by 20 square, (-160,100) to (-160,120) to (-140,120) to
		// (-140,100), repeated forever; only the first leg starts from x = -120.
		maybay.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-160, 100, 1), Actions.moveTo(-160,120, 1),
				Actions.moveTo(-140,120, 1), Actions.moveTo(-140,100, 1))));
		stage.addActor(maybay);

		playanim = new HAnimation(0.1f, BanMayCoAssets.atlasMenu.findRegions("play"));
		play = new HButtonAnimation(playanim,true);
		play.setPosition(-100, 190);
		// Bounces in over 0.3 s from (-100,190) to (322,320).
		play.addAction(Actions.moveTo(322, 320, 0.3f, Interpolation.bounceOut));
		stage.addActor(play);
		play.addListener(new ClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				// moveTo with no duration snaps the transition actor to the origin at once; the
				// types and isLoad are left for MoveScreen, which draw drives through update.
				movescreen.addAction(Actions.moveTo(0, 0));
				movescreen.typeScreenLoad= 2;
				movescreen.typeScreenUnLoad= 1;
				movescreen.isLoad=true;
				MainGame.handle.hide_banner();
			}

		});
		down = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("down2"), BanMayCoAssets.atlasMenu.findRegion("down1"), new GroupButton.onClickListener() {

			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
			}
		});
		down.setPosition(-100, 86);
		down.addAction(Actions.moveTo(17, 86, 0.3f, Interpolation.bounceOut));
		stage.addActor(down);

		money = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("naptien2"), BanMayCoAssets.atlasMenu.findRegion("naptien1"), new GroupButton.onClickListener() {
			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				quit = false;
			}
		});
		money.setPosition(-100, 155);
		money.addAction(Actions.moveTo(23, 155, 0.3f, Interpolation.bounceOut));
		stage.addActor(money);

		achi = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("achi2"), BanMayCoAssets.atlasMenu.findRegion("achi1"), true, new GroupButton.onClickListener() {
			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				// danhhieu is read when the click happens, after show has created it further down,
				// so the later assignment is in time.
				danhhieu.setVisible(true);
				danhhieu.addAction(Actions.alpha(1,2));
				quit = false;
				MainGame.handle.hide_banner();
			}
		});
		achi.setPosition(-100, 290);
		achi.addAction(Actions.moveTo(335, 250, 1, Interpolation.circle));
		stage.addActor(achi);

		fb = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("fb2"), BanMayCoAssets.atlasMenu.findRegion("fb1"),new GroupButton.onClickListener() {

			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);

			}
		});
		fb.setPosition(-100, 20);
		fb.addAction(Actions.moveTo(100, 20, 1, Interpolation.circle));
		stage.addActor(fb);
		info = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("info2"), BanMayCoAssets.atlasMenu.findRegion("info1"), new GroupButton.onClickListener() {

			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				information.setVisible(true);
				information.addAction(Actions.alpha(1,1));
				quit = false;
			}
		});
		info.setPosition(-100, 20);
		info.addAction(Actions.moveTo(170, 20, 1, Interpolation.circle));
		stage.addActor(info);


		volOff = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("vl1"),BanMayCoAssets.atlasMenu.findRegion("vl2"),new GroupButton.onClickListener() {

			@Override
			public void onUp() {
				// Turning sound on saves the setting first and then restarts the menu music, then
				// swaps which toggle button is visible.
				SettingGame.setVolume(true);
				BanMayCoAssets.playMusic(BanMayCoAssets.mainMenu,true);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				volOn.setVisible(true);
				volOff.setVisible(false);
			}
		});
		volOff.setPosition(-100, 250);
		volOff.addAction(Actions.moveTo(415, 250, 1, Interpolation.circle));
		stage.addActor(volOff);

		volOn= new GroupButton(BanMayCoAssets.atlasMenu.findRegion("vl3"), BanMayCoAssets.atlasMenu.findRegion("vl4"),new GroupButton.onClickListener() {

			@Override
			public void onUp() {
				SettingGame.setVolume(false);
				BanMayCoAssets.stopMusic(BanMayCoAssets.mainMenu);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				volOn.setVisible(false);
				volOff.setVisible(true);
			}
		});
		volOn.setPosition(-100, 250);
		volOn.addAction(Actions.moveTo(415, 250, 1, Interpolation.circle));
		stage.addActor(volOn);


		// Initial visibility follows the saved volume setting so the toggle matches the current
		// sound state.
		if (SettingGame.getVolume()) {
			volOn.setVisible(true);
			volOff.setVisible(false);
		}else {
			volOn.setVisible(false);
			volOff.setVisible(true);
		}

		// Added after the buttons, so it draws above them; it stays invisible at alpha 0 until
		// info fades it in over 1 s.
		information = new Image(BanMayCoAssets.atlasMenu.findRegion("information"));
		information.setPosition(0, 0);
		information.addAction(Actions.alpha(0));
		information.setVisible(false);
		stage.addActor(information);

		danhhieu = new Achi(this);
		danhhieu.setVisible(false);
		danhhieu.addAction(Actions.alpha(0));
		stage.addActor(danhhieu);

		// Added last, so the transition actor draws over every other actor; keyDown reads its y to
		// tell whether it is on view.
		movescreen = new MoveScreen();
		stage.addActor(movescreen);

	}
	@Override
	public boolean keyDown(int keycode) {
		// only react to back while the transition screen is out of view
		if (keycode == Input.Keys.BACK && movescreen.getY()<-100)
		{
			if (quit){
				MainGame.handle.showExitDialogGame();
			}else {
				// Both overlays are faded whichever one was opened; danhhieu fades in 0.5 s, then
				// hides and requests the banner, and information fades in 1 s, then hides.
				danhhieu.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.run(new Runnable() {
					@Override
					public void run() {
						danhhieu.setVisible(false);
						MainGame.handle.request_banner();
					}
				})));
				information.addAction(Actions.sequence(Actions.alpha(0, 1), Actions.run(new Runnable() {
					@Override
					public void run() {
						information.setVisible(false);
					}
				})));

				quit = true;
			}
		}
		// Returning false leaves the key event unconsumed.
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	void draw(float delta) {
		// Updated before anything is drawn, so a screen change it triggers happens ahead of this
		// frame's drawing.
		movescreen.update(game);
		statetime+=delta;
		batch.begin();
		// The background goes through the screen's batch before stage.draw, so every stage actor
		// appears over it.
		batch.draw(BanMayCoAssets.atlasMenu.findRegion("menuBG"), 0,  0);
		batch.end();
		stage.act();
		stage.draw();

		// Whenever Datachienco.check is false this asks for the full-screen ad on each frame.
		if (!Datachienco.check){
			MainGame.handle.show_full();
		}

	}
}

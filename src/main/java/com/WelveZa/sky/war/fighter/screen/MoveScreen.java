/*
 * An overlay group, 480 by 800, that covers the screen while LoadingAssetsScreen.manage swaps
 * atlases, and then installs the next screen. A caller moves it onto the view, sets typeScreenLoad
 * and typeScreenUnLoad to the constants below and raises isLoad. update(), which FeeScreen calls
 * every frame, queues the loads and unloads once. It then polls until loading finishes and calls
 * game.setScreen.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MoveScreen extends Group {
	public final static int MENU = 1, MAP = 2, UPGRADE = 3, LOAD_GAME = 4;
	Image load, bg;
	public boolean isLoad;
	public int typeScreenLoad, typeScreenUnLoad;
	public boolean nextScreen;

	public MoveScreen() {
		// Starts a full 800 pixels below the view, so it stays hidden until it is moved to y 0.
		setBounds(0, -800, 480, 800);
		bg = new Image(BanMayCoAssets.atlasMenu.findRegion("menuBG"));
		addActor(bg);
		load = new Image(BanMayCoAssets.atlasMenu.findRegion("information"));
		load.setPosition(480 + 1661, 302);
		load.addAction(Actions.forever(Actions.rotateBy(-360, 1)));
		load.setOrigin(load.getWidth() / 2, load.getHeight() / 2);
		addActor(load);
	}

	public void update(Game game) {
		// isLoad is cleared in this same block, so the requests are queued only once per
		// transition; an unset typeScreenUnLoad (0) unloads nothing.
		if (isLoad) {
			switch (typeScreenLoad) {
			case MENU:
				LoadingAssetsScreen.manage.load("images/menu/menu.pack", TextureAtlas.class);
				break;
			case MAP:
				LoadingAssetsScreen.manage.load("images/selectmap/selectmap.pack", TextureAtlas.class);
				break;
			case UPGRADE:
				LoadingAssetsScreen.manage.load("images/upgrade/upgrade.pack", TextureAtlas.class);
				break;
			case LOAD_GAME:
				LoadingAssetsScreen.manage.load("images/play/play.pack", TextureAtlas.class);
				LoadingAssetsScreen.manage.load("images/map1/map1.pack", TextureAtlas.class);
				break;
			}
			switch (typeScreenUnLoad) {
			case MENU:
				LoadingAssetsScreen.manage.unload("images/menu/menu.pack");
				break;
			case MAP:
				LoadingAssetsScreen.manage.unload("images/selectmap/selectmap.pack");
				break;
			case UPGRADE:
				LoadingAssetsScreen.manage.unload("images/upgrade/upgrade.pack");
				break;
			case LOAD_GAME:
				LoadingAssetsScreen.manage.unload("images/play/play.pack");
				LoadingAssetsScreen.manage.unload("images/map1/map1.pack");
				break;
			}
			nextScreen = true;
			isLoad = false;
		}
		// nextScreen is cleared before switching, so the new screen is created only once; a type
		// outside 1 to 4 loads nothing and sets no screen.
		if (nextScreen && LoadingAssetsScreen.manage.update()) {
			nextScreen = false;
			switch (typeScreenLoad) {
			case MENU:
				BanMayCoAssets.loadMenu();
				game.setScreen(new Menu(game));
				break;
			case MAP:
				BanMayCoAssets.loadSelectMap();
				// A levelshow of 0 opens the default map selection; any other value is passed on
				// to SelectMap.
				if(PlayScreen.levelshow==0){
					game.setScreen(new SelectMap(game));
				}else{
					game.setScreen(new SelectMap(game,PlayScreen.levelshow));
				}
				break;
			case UPGRADE:
				BanMayCoAssets.loadUpgrade();
				game.setScreen(new FeeScreen(game));
				break;
			case LOAD_GAME:
				BanMayCoAssets.loadPlay();
				BanMaydAnimationTexture.loadplay();
				BanMaydAnimationTexture.loadMap();
				BanMaydAnimationTexture.loadenemy(BanMayCoAssets.mapID);
				game.setScreen(new PlayScreen(game));
				break;
			}

		}

	}

}

/*
 * Entry point of the libGDX game: the platform handle is kept in a static field, the back key is
 * captured, and a loading screen is shown.
 */
package com.WelveZa.sky.war.fighter.game;

import com.WelveZa.sky.war.fighter.screen.LoadingAssetsScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class MainGame extends Game {

    Game game;
    public static IHandle handle;

    /**
     * The handle is stored statically so that screens can reach it without holding this instance.
     */
    public MainGame(IHandle handle) {
        MainGame.handle = handle;
    }

    @Override
    public void create() {

        // Keeps the Android back key from closing the app, so screens can handle it themselves.
        Gdx.input.setCatchBackKey(true);
        this.game = this;
        game.setScreen(new LoadingAssetsScreen(this));
    }

}

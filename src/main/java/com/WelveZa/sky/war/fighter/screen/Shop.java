/*
 * Builds the pause panel over the play screen: purchases paid from the SettingGame balance, plus
 * home, restart and resume buttons. Purchases change static counters in BanMayCoAssets, the saved
 * balance or the play screen's bloodplayer field. The labels show those changes only when update()
 * runs. The panel rests one screen below the view, and resume slides it back there before setting
 * the play screen's state to RUNNING.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.HString;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Shop extends Group {
    Image background;

    public ImageButton addxu;

    Label yourmoney, numrocket, numkid;
    ImageButton buyrocket, buykid, buyHP;
    ImageButton home, replay, continu;

    public Shop(final PlayScreen playscreen) {
        setWidth(480);
        setHeight(800);
        // The panel starts one full screen below the view, where resume returns it.
        setPosition(0, -800);
        background = new Image(BanMayCoAssets.atlastPlay.findRegion("pauseBG"));
        background.setPosition(12, 153);
        addActor(background);

        addxu = BanMayCoAssets.createImageButton("addxu1", "addxu2", BanMayCoAssets.skinPlay);
        addxu.setPosition(37, 165);
        addxu.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
            }
        });

        yourmoney = new Label("Your money : "
                + HString.MoneyFomat(SettingGame.getmoney()) + " $ ", playscreen.labelStyle);
        yourmoney.setPosition(90, 172);
        addActor(yourmoney);

        numrocket = new Label("" + BanMayCoAssets.countTenLua, playscreen.labelStyle);
        numrocket.setPosition(50, 560);
        addActor(numrocket);

        numkid = new Label("" + BanMayCoAssets.countDETU, playscreen.labelStyle);

        numkid.setPosition(50, 415);
        addActor(numkid);

        buyrocket = BanMayCoAssets.createImageButton("buy1", "buy2", BanMayCoAssets.skinPlay);
        buyrocket.setPosition(310, 528);
        addActor(buyrocket);
        buyrocket.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The balance is checked before anything is subtracted. From 1500, one purchase
                // leaves 500 and a second press is refused.
                if (SettingGame.getmoney() >= 1000) {
                    BanMayCoAssets.countTenLua++;
                    SettingGame.addMoney(-1000);
                }
            }
        });

        buykid = BanMayCoAssets.createImageButton("buy1", "buy2", BanMayCoAssets.skinPlay);
        buykid.setPosition(310, 390);
        addActor(buykid);
        buykid.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (SettingGame.getmoney() >= 1000) {
                    BanMayCoAssets.countDETU++;
                    SettingGame.addMoney(-1000);
                }
            }
        });
        buyHP = BanMayCoAssets.createImageButton("buy1", "buy2", BanMayCoAssets.skinPlay);
        buyHP.setPosition(310, 250);
        addActor(buyHP);
        buyHP.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Costs 2000 and sets bloodplayer to the player's blood value, a full refill
                // rather than an addition. The toast reports that value.
                if (SettingGame.getmoney() >= 2000) {
                    playscreen.bloodplayer = playscreen.player.blood;
                    MainGame.handle.showToast("+ " + playscreen.player.blood + " HP", 0);
                    SettingGame.addMoney(-2000);
                }
            }
        });

        home = BanMayCoAssets.createImageButton("home", "home2", BanMayCoAssets.skinPlay);
        home.setPosition(76, 87);
        addActor(home);
        home.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Moves movescreen to the origin at once, with no duration, then sets its load
                // types and raises isLoad.
                playscreen.movescreen.addAction(Actions.moveTo(0, 0));
                playscreen.movescreen.typeScreenLoad = 1;
                playscreen.movescreen.typeScreenUnLoad = 4;
                playscreen.movescreen.isLoad = true;

            }
        });

        replay = BanMayCoAssets.createImageButton("restart", "restart2", BanMayCoAssets.skinPlay);
        replay.setPosition(209, 87);
        addActor(replay);
        replay.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The current play screen is disposed before a new one on the same game replaces
                // it.
                playscreen.dispose();
                playscreen.game.setScreen(new PlayScreen(playscreen.game));
            }
        });

        continu = BanMayCoAssets.createImageButton("play", "play2", BanMayCoAssets.skinPlay);
        continu.setPosition(338, 87);
        addActor(continu);
        continu.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Slides the play screen's shop panel down over half a second. Only after that
                // does the state become RUNNING, so play resumes once the panel has left.
                playscreen.shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                playscreen.gameState = PlayScreen.GAME_STATE.RUNNING;

                            }
                        })));
            }
        });

    }

    /**
     * Refreshes all three labels from the shared counters and balance. Purchases do not do this
     * themselves.
     */
    public void update() {
        numrocket.setText("" + BanMayCoAssets.countTenLua);
        numkid.setText("" + BanMayCoAssets.countDETU);
        yourmoney.setText("Your Coins : " + HString.MoneyFomat(SettingGame.getmoney()));
    }
}

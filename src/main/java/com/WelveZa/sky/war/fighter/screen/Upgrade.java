/*
 * Upgrade panel group, 480 by 800, that starts at y = -800 below the view and lists four
 * UpgradeObject planes in one row inside a horizontally scrolling pane. A money display, left and
 * right arrows and a close button are layered above the pane. Close sends FeeScreen's movescreen
 * to the origin with load type 2, unload type 3 and isLoad set. update refreshes each card through
 * its draw and writes the formatted balance; the group's own draw does not call it.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.HString;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class Upgrade  extends Group{
    Image background;
    UpgradeObject upgradeObject1,upgradeObject2,upgradeObject3,upgradeObject4;
    Table table;
    ScrollPane scroll;
    GroupButton mymoney;
    float width_bardam1;
    ImageButton left,right;

    GroupButton close;
    public Upgrade(final FeeScreen feescreen){
        setWidth(480);
        setHeight(800);
        // One full height below the origin puts the panel out of view until something moves it.
        setPosition(0,-800);
        background = new Image(BanMayCoAssets.atlasUpgrade.findRegion("upgradeBG"));
        background.setPosition(14, 67);
        addActor(background);

        // Each card gets an index 1 to 4, a name region, a number rising 0, 8000, 20000, 50000, a
        // plane region and the fee screen.
        upgradeObject1 =new UpgradeObject(1,
                BanMayCoAssets.atlasUpgrade.findRegion("name1"),
                0,
                BanMayCoAssets.atlasUpgrade.findRegion("plane1s"),feescreen);

        upgradeObject2=new UpgradeObject(2,
                BanMayCoAssets.atlasUpgrade.findRegion("name2"),
                8000,
                BanMayCoAssets.atlasUpgrade.findRegion("plane2s"),feescreen);

        upgradeObject3=new UpgradeObject(3,
                BanMayCoAssets.atlasUpgrade.findRegion("name3"),
                20000,
                BanMayCoAssets.atlasUpgrade.findRegion("plane3s"),feescreen);

        upgradeObject4=new UpgradeObject(4,
                BanMayCoAssets.atlasUpgrade.findRegion("name4"),
                50000,
                BanMayCoAssets.atlasUpgrade.findRegion("plane4s"),feescreen);

        // add without row() keeps all four cards in a single row, which makes the table wider than
        // the pane.
        table = new Table();
        table.add(upgradeObject1);
        table.add(upgradeObject2);
        table.add(upgradeObject3);
        table.add(upgradeObject4);

        scroll = new ScrollPane(table);
        scroll.setBounds(0, 0, 480, 800);
        // Only vertical scrolling is disabled, so the pane scrolls sideways; the 0.1 s fling time
        // keeps momentum short.
        scroll.setScrollingDisabled(false, true);
        scroll.setFlingTime(0.1f);
        addActor(scroll);

        // The label starts empty and is filled by update; the listener does nothing, so this
        // button only displays the balance.
        mymoney = new GroupButton(BanMayCoAssets.atlasUpgrade.findRegion("money1"), BanMayCoAssets.atlasUpgrade.findRegion("money2"), "", new GroupButton.onClickListener() {
            @Override
            public void onUp() {

            }
        },feescreen.pricestyle);
        mymoney.setPosition(80, 740);
        mymoney.name.setPosition(34,25);
        addActor(mymoney);

        // No listeners are attached to the arrows here.
        left = BanMayCoAssets.createImageButton("btnleft", "btnleft", BanMayCoAssets.skinUpgrade);
        left.setPosition(43, 455);
        addActor(left);
        right = BanMayCoAssets.createImageButton("btnright", "btnright", BanMayCoAssets.skinUpgrade);
        right.setPosition(415, 455);
        addActor(right);

        close = new GroupButton(BanMayCoAssets.atlasUpgrade.findRegion("x2"), BanMayCoAssets.atlasUpgrade.findRegion("x1"), new GroupButton.onClickListener() {
            @Override
            public void onUp() {
                // Same transition setup as the menu's play button, but with unload type 3.
                feescreen.movescreen.addAction(Actions.moveTo(0, 0));
                feescreen.movescreen.typeScreenLoad = 2;
                feescreen.movescreen.typeScreenUnLoad = 3;
                feescreen.movescreen.isLoad = true;
                MainGame.handle.hide_banner();
            }
        });
        close.setPosition(434,  720);
        addActor(close);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);   
    }
    public void update(){
        upgradeObject1.draw();
        upgradeObject2.draw();
        upgradeObject3.draw();
        upgradeObject4.draw();
       // The balance is prefixed with a space and formatted by HString.MoneyFomat on every call.
       mymoney.name.setText(" "+ HString.MoneyFomat(SettingGame.getmoney()));
    }
}

package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * One achievement row in the menu: a 399 by 110 group with a background, a progress bar, a
 * percentage label and a reward button. The caller fills in money, id, the bar width and the label
 * text. Tapping the reward credits money, records id as claimed and hides the button.
 */
public class GroupAchi extends Group {

 public GroupButton bonus;
 public int money, id;
 public Image bg;
 Image close;
 public Image bar1;
 public Image bar2;
 public boolean isOpened;
 public Label percen;
 public GroupAchi(TextureRegion region, Menu menu) {
  super();

  setBounds(0, 20, 399, 110);
  bg = new Image(region);
  addActor(bg);
  // bar2 is the empty track and bar1 is the fill drawn over it. bar1 starts at 20 pixels wide
  // until the caller resizes it.
  bar2 = new Image(BanMayCoAssets.atlasMenu.findRegion("barachi2"));
  bar2.setPosition(115, 10);
  addActor(bar2);
  bar1 = new Image(BanMayCoAssets.atlasMenu.findRegion("barachi1"));
  bar1.setPosition(115, 10);
  bar1.setWidth(20);
  addActor(bar1);
  percen = new Label("", menu.labelStyle);
  percen.setPosition(115, 18);
  addActor(percen);
  bonus = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("bonusprice"), BanMayCoAssets.atlasMenu.findRegion("bonuspriced"), "1000", new GroupButton.onClickListener() {

   @Override
   public void onUp() {
    // money and id are read at tap time, so they must be set before the row is shown. An int field
    // left unset is 0.
    SettingGame.addMoney(money);
    SettingGame.setNhanxu(id);
    bonus.setVisible(false);
    MainGame.handle.showToast("Congratulation ! ", 0);

   }
  }, menu.labelStyle);
  bonus.setPosition(320, 8);
  bonus.name.setPosition(2, 2);
  addActor(bonus);
  // close sits at the same spot as bonus and is added after it, so it is drawn on top of it.
  close = new Image(BanMayCoAssets.atlasMenu.findRegion("bonuspriceclose"));
  close.setPosition(320, 8);
  addActor(close);
 }
}

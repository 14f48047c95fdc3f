package com.WelveZa.sky.war.fighter.player;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A scene2d Actor that carries its own blood value and a health bar. It is placed 100 pixels below
 * the player at construction and takes its size from its atlas region. Collision code reads its
 * area through bound(), and drawing happens through a custom draw that takes the batch.
 */
public class Minister extends Actor {
  Rectangle bounds;
  TextureRegion region,shadow;
  public float blood, defaulblood;
  float widthblood;

 public Minister(Player player) {
 // Full health is a shared constant plus 300. It is kept in defaulblood so the health bar can show
 // blood as a fraction of it.
 defaulblood = BanMayCoAssets.HESO_BLOOD_MINISTER+300;
 blood = defaulblood;
  setX(player.getX());
  setY(player.getY() - 100);
  bounds = new Rectangle();
  region = BanMayCoAssets.atlastPlay.findRegion("hotong");
  shadow = BanMayCoAssets.atlastPlay.findRegion("hotongshadow");
  setHeight(region.getRegionHeight());
  setWidth(region.getRegionWidth());
 }

 /**
  * bound() refills the same Rectangle on each call and returns it. A caller that keeps the result
  * sees it change on the next call.
  */
 public Rectangle bound() {
  bounds.x = getX();
  bounds.y = getY();
  bounds.width = getWidth();
  bounds.height = getHeight();
  return bounds;
 }

 public void draw(SpriteBatch batch, PlayScreen playscreen) {
  // Health bar scaled to the remaining share of blood
  widthblood =(blood/defaulblood)*52;
  // The bar fill is 52 pixels wide at full health, so half the blood draws 26 pixels.
  batch.draw(region, getX(), getY());
  batch.draw(shadow, getX() + 40, getY() - 25);
  // The empty bar frame is drawn first. The fill is then drawn 1 pixel further right and up, so it
  // sits inside the frame.
  batch.draw(BanMaydAnimationTexture.nonBloodboss, getX() + 29, getY() + 10);
  batch.draw(BanMaydAnimationTexture.bloodBoss, getX() + 30, getY() + 11, widthblood, 8);
 }

}

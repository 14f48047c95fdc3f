package com.WelveZa.sky.war.fighter.player;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A full-width skill sweep. It starts 431 pixels below the screen origin and rises 6 pixels per
 * update, independent of delta. It draws a shadow and the sweep image, and reports its hit area
 * through Bound().
 */
public class ScanSkill extends GameObject {
 TextureRegion shadow;

 public ScanSkill() {

  this.x = 0;
  this.y = -431;
  this.width = 480;
  this.height = 60;
  shadow = BanMayCoAssets.atlastPlay.findRegion("huydietshadow");

 }

 @Override
 public void update(float delta) {
  super.update(delta);
  this.y += 6;

 }

 public void draw(SpriteBatch batch) {
batch.draw(shadow, x+200, y-100);
batch.draw(BanMaydAnimationTexture.scanskill,x,y);

 }

 /**
  * Bound() fills the inherited bounds rectangle rather than a new one. Its y is placed 250 above
  * the sprite, so at the start it is -181.
  */
 public Rectangle Bound() {
  bounds.x = x;
  bounds.y = y+250;
  bounds.width = width;
  bounds.height = height;
  return bounds;

 }

}

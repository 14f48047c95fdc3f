package com.WelveZa.sky.war.fighter.player;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * The player's plane. Its sprite, height and touch area depend on the shared
 * BanMayCoAssets.type_player. Its blood comes from BanMayCoAssets when it is built, and building
 * it starts the plane engine music looping. Input code moves it through run() and tests touches
 * against BoundTouch().
 */
public class Player extends GameObject {
 TextureRegion region, shadows;
 public static enum STATEPlayer {
  CREAT, RUNNING, DIE
 }

 public float blood;
 public STATEPlayer state = STATEPlayer.CREAT;
 float time_duoi;
 public boolean isaddParticle;
 public boolean istouch=false;
 Rectangle boundtouch;

 public Player() {

  this.x = 235;
  this.y =10;
  this.width = 85;
  // Height grows with plane type: type 1 gives 31 and type 4 gives 64.
  this.height = BanMayCoAssets.type_player * 11 + 20;
  boundtouch = new Rectangle();
  shadows = BanMaydAnimationTexture.playershadow;
  this.blood = BanMayCoAssets.blood_player;
  BanMayCoAssets.playMusic(BanMayCoAssets.maybayplayer, true);
 }

 public void draw(SpriteBatch batch) {

  time_duoi += Gdx.graphics.getDeltaTime();
  // The sprite is picked again on every draw, so a change to type_player shows on the next frame.
  // Any other value leaves the previous region in place.
  switch (BanMayCoAssets.type_player) {
  case 1:
   region = BanMaydAnimationTexture.player1;
   break;
  case 2:
   region = BanMaydAnimationTexture.player2;
   break;
  case 3:
   region = BanMaydAnimationTexture.player3;
   break;
  case 4:
   region = BanMaydAnimationTexture.player4;
   break;
  default:
   break;
  }
  // The width follows the current sprite, so BoundTouch() uses the width from the most recent
  // draw.
  this.width = region.getRegionWidth();
  batch.draw(region, x, y - 30);
  
 }

 public void drawShadow(SpriteBatch batch, float x, float y) {

  batch.draw(shadows, x + 10, y + 10, 50, 40);
 }

 @Override
 public void update(float delta) {

  super.update(delta);
 }

 /**
  * x moves relative to its current value, but y is set outright to the value passed in.
  */
 public void run(float dx, float y) {
  this.x += dx;
  this.y = y;
 }

 // Enlarged touch area around the plane, shifted by plane type
 public Rectangle BoundTouch() {

  // With x 235, y 10, type 1, width 85 and height 31, the area is x 135, y -85, width 305 and
  // height 231. The same Rectangle is reused on every call.
  boundtouch.x = this.x-100 ;
  boundtouch.y = this.y - 110 +BanMayCoAssets.type_player*15;
  boundtouch.width = this.width + 220;
  boundtouch.height = this.height + 200;
  
  return boundtouch;

 }

}

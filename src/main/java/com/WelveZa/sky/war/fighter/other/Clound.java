/*
 * A drifting background cloud. Each one spawns just above the top of the screen at a random x,
 * picks one of two cloud images and a fall speed, and then slides down by that speed on every
 * update call.
 */
package com.WelveZa.sky.war.fighter.other;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class Clound extends GameObject {
 int type;
 TextureRegion region;
 float speedX, speedY;

 public Clound() {
  // Spawn point: x is random across the 0–480 width and y is 900, so the cloud enters from above
  // and scrolls down into view.
  this.x = MathUtils.random(0f, 480f);
  this.y = 900;
  // The int overload of MathUtils.random includes both ends, so type is 1 or 2 and one of the two
  // branches below always sets region.
  type = MathUtils.random(1, 2);
  if (type == 1)
   region = BanMaydAnimationTexture.clound1;
  if (type == 2)
   region = BanMaydAnimationTexture.clound2;
  speedX = MathUtils.random(-0.5f, 0.5f);
  speedY = MathUtils.random(1.0f, 1.5f);

 }

 @Override
 public void update(float delta) {
  super.update(delta);
  // The cloud moves a fixed number of pixels per call, not scaled by delta, so its fall speed
  // follows the frame rate.
  this.y -= speedY;

 }

 public void draw(SpriteBatch batch) {
  batch.draw(region, x, y);
 }
}

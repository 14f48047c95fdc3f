package com.WelveZa.sky.war.fighter.player;

import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A game object with a three-value life state and 20 blood. It starts 100 pixels below the screen
 * origin with an 81 by 60 size. Callers supply the texture region each time they draw it.
 */
public class Kids extends GameObject {

 public enum STATE {
  CREAT, RUNNING, DIE
 }

 public STATE state = STATE.CREAT;
 public int blood = 20;

 public Kids() {
  this.y = -100;
  this.width = 81;
  this.height = 60;

 }

 @Override
 public void draw(SpriteBatch batch, TextureRegion region) {
  super.draw(batch, region);
  // The region is drawn at its natural size at the current position, after the parent draw has
  // run.
  batch.draw(region, x, y);
 }

 public void drawShadow(SpriteBatch batch, TextureRegion region, float x, float y) {
  // The shadow uses the x and y passed in rather than the object's own position, and is squeezed
  // to 40 by 29 pixels.
  batch.draw(region, x, y, 40, 29);
 }

 @Override
 public void update(float delta) {

  super.update(delta);
 }

}

package com.WelveZa.sky.war.fighter.other;

import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * A floating text popup that animates itself while being drawn. Each draw call moves it up one
 * pixel, grows its scale for the first 0.4 seconds and then shrinks it. It sets complate once the
 * scale falls back to 1 or below, so the owner can drop it.
 */
public class NoteGame extends GameObject {
 float time;
 boolean uptime = true;
 String content;
 float timescale;
 public boolean complate = false;
 BitmapFont font;

 public NoteGame(float x, float y, String content, BitmapFont font) {
  this.x = x;
  this.y = y;
  this.content = content;
  this.font = font;
  // setScale acts on the BitmapFont object that was passed in, so every other user of that same
  // font sees the change.
  this.font.setScale(1);
 }

 public void draw(SpriteBatch batch, float delta) {
  time = time + delta;
  y += 1;
  if (time > 0.4f) {
   uptime = false;
  }
  if (uptime) {
   // Growth is 4 per second. At a steady 60 fps the scale reaches about 1.6 by 0.4 s, and the
   // shrink phase then needs about 0.15 s to get back down to 1.
   timescale += delta * 4;
   // While growing, x moves left by the current scale, and in the shrink phase it moves back
   // right.
   x -= timescale;
  } else {
   timescale -= delta * 4;
   x += timescale;
   if (timescale <= 1) {
    complate = true;
   }
  }
  font.setScale(timescale);
  font.draw(batch, content, x, y);
 }

 public float getfont() {
  return font.getScaleX();
 }

 public void setFont(float sc) {
  font.setScale(sc);
 }
}

package com.WelveZa.sky.war.fighter.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * Base of every sprite object: a position, a size, a step and the hit box. It draws and moves
 * nothing itself; subclasses call update and draw first, then move or draw themselves.
 */
public class GameObject {
	public float x, y, width, height, dx, dy;
	public Rectangle bounds = new Rectangle();

	public void update(float delta) {
	}

	public void draw(SpriteBatch batch, TextureRegion region) {
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * Refills and returns the same Rectangle on each call.
	 */
	public Rectangle Bounds() {
		return bounds.set(x, y, width, height);
	}
}

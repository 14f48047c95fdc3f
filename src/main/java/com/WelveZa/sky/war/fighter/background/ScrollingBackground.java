/*
 * One vertical tile of the scrolling backdrop, built from one of five background textures selected
 * by id. Callers construct tiles at stacked y positions, call update each frame to slide them down
 * by the shared background speed, and read gety and getHeight to decide when to reposition.
 */
package com.WelveZa.sky.war.fighter.background;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ScrollingBackground {

	public Sprite bg;
	private int id;
	float smok;
	public boolean addparticle = false;

	public ScrollingBackground(float yPosition, int id) {
		this.id = id;
		// Only ids 0 to 4 assign a sprite; any other id leaves bg null, and setSize then throws a
		// NullPointerException.
		switch (id) {
		case 0:
			bg = new Sprite(BanMaydAnimationTexture.background1);
			break;
		case 1:
			bg = new Sprite(BanMaydAnimationTexture.background2);
			break;
		case 2:
			bg = new Sprite(BanMaydAnimationTexture.background3);
			break;
		case 3:
			bg = new Sprite(BanMaydAnimationTexture.background4);
			break;
		case 4:
			bg = new Sprite(BanMaydAnimationTexture.background5);
			break;
		}
		// At 580 wide and placed at x = -50, the tile spans -50 to 530, which overhangs a 480-wide
		// screen by 50 on each side.
		bg.setSize(580, 800);
		bg.setPosition(-50, yPosition);
	}

	/**
	 * This changes only the stored id; the sprite chosen in the constructor stays the same.
	 */
	public void setid(int id) {
		this.id = id;
	}

	public void update() {
		bg.setY(bg.getY()
				- (BanMayCoAssets.speedBackground));
	}

	public int getid() {
		return id;
	}

	public void draw(SpriteBatch batch) {
		bg.draw(batch);
	}

	public float gety() {
		return bg.getY();
	}

	public float getHeight() {

		return bg.getHeight();
	}
}

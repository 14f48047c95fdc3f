/*
 * A destructible background wreck that scrolls down with the backdrop by
 * BanMayCoAssets.speedBackground on each update. While blood is above zero it draws its intact
 * region. After that it draws a wreck region, and for the first second also three staggered
 * 400x400 explosion frames. Other code lowers blood and tests hits against Bounds.
 */
package com.WelveZa.sky.war.fighter.background;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class HD981 extends GameObject {
	public float blood = 100;
	TextureRegion region, regiondie;
	float time_die;

	public HD981(float x, float y) {
		super();
		this.x = x;
		this.y = y;
		width = 321;
		height = 50;
		region = BanMayCoAssets.atlasMap.findRegion("hd981");
		regiondie = BanMayCoAssets.atlasMap.findRegion("hddie");
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		y -= BanMayCoAssets.speedBackground;
	}

	public void draw(SpriteBatch batch, PlayScreen playscreen) {
		if (blood > 0) {
			batch.draw(region, x, y);
		} else {
			batch.draw(regiondie, x, y);
			// The death timer advances in draw rather than update, so it counts rendered frames'
			// real time even if updates stop.
			time_die += Gdx.graphics.getDeltaTime();
			// Once a second has passed, only the wreck region remains.
			if (time_die < 1) {
				batch.draw(
						BanMaydAnimationTexture.explosion.getKeyFrame(time_die, true),
						x + 50, y, 400, 400);
				batch.draw(
						BanMaydAnimationTexture.explosion.getKeyFrame(time_die, true),
						x + 100, y + 50, 400, 400);
				batch.draw(
						BanMaydAnimationTexture.explosion.getKeyFrame(time_die, true),
						x + 150, y + 100, 400, 400);
			}

		}
	}

	@Override
	public Rectangle Bounds() {
		// The hit box is offset from the drawn position by 96 and 140, but it keeps the object's
		// 321x50 size.
		bounds.x = x + 96;
		bounds.y = y + 140;
		bounds.height = height;
		bounds.width = width;
		return bounds;
	}

}

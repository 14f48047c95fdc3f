/*
 * A boss projectile fired by BalloonBoss's guns 3 to 6. It falls straight down from its spawn
 * point and is drawn with a single texture region.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BalloonBullet extends Bullet {
	TextureRegion region;

	public BalloonBullet(float x, float y) {
		super();
		this.x = x;
		this.y = y;
		// Fixed 100 damage, ignoring BanMayCoAssets.damage_bullet.
		this.damge = 100;
		region = BanMaydAnimationTexture.tenluakkc;
	}

	@Override
	public void update(float delta) {
		super.update(delta);
		// The drop is 10 units per call and is not scaled by delta, so its speed follows the
		// update rate.
		y -= 10;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(region, x, y);
	}
}

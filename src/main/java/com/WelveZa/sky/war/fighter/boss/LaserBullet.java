/*
 * A rotated bullet that travels along its angle with the player's bullet damage and a fixed speed
 * factor of 25. draw refreshes width and height from its region, and update uses that height in
 * the step length, so the step depends on the sprite's size.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LaserBullet extends Bullet {
	public float time_bullet_player_remove;
	public TextureRegion anim;
	float timetexture;
	public float speed1;

	public LaserBullet() {
		super();
		damge = BanMayCoAssets.damage_bullet;
		state = STATE.LIFE;
		speed1 = 25;
		anim = BanMaydAnimationTexture.lade;
	}

	@Override
	public void update(float delta) {
		// move along the current angle, scaled by the sprite height
		x += Math.cos(Math.toRadians(angle + 90)) * height * delta * speed1;
		y += Math.sin(Math.toRadians(angle + 90)) * height * delta * speed1;
	}

	public void draw(SpriteBatch batch) {
		timetexture += Gdx.graphics.getDeltaTime();
		// update reads height, so the size is taken from the region here on every draw.
		width = anim.getRegionWidth();
		height = anim.getRegionHeight();
		// Rotates by angle around the region's centre, matching the direction that update moves
		// it.
		batch.draw(anim, x, y, anim.getRegionWidth() / 2,
				anim.getRegionHeight() / 2, anim.getRegionWidth(),
				anim.getRegionHeight(), 1, 1, angle);
	}
}

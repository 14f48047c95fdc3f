/*
 * Boss projectile that set() arms as a live 25 by 39 bullet dealing 10 damage; update moves it
 * along its angle and draw shows its animation or an explosion.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class BulletBossFly extends Bullet{
	public Animation anim;
	TextureRegion region;
	public float time_remove;
	float sttime;
	public float blood = 35;
	public int gift;
	public int type;
	public void set () {
		type = 1;
		damge = 10;
		this.state = STATE.LIFE;
		this.width = 25;
		this.height = 39;
		// gift is drawn from 1 to 4 inclusive.
		this.gift = MathUtils.random(1, 4);
	}
	
	@Override
	public void update (float delta) {
		super.update(delta);
		// Heading is -90 - angle degrees at height*5 units a second: angle 0 gives cos 0, sin -1,
		// so with height 39 it falls 195 units a second.
		x += Math.cos(Math.toRadians(-90 - this.angle)) * this.height * delta * 5; 
		y += Math.sin(Math.toRadians(-90 - this.angle)) * this.height * delta * 5; 
		
	}
	public void draw (SpriteBatch batch, boolean running, BossFly boss) {
		if (running) {
			sttime += Gdx.graphics.getDeltaTime();
		}
		// Live bullets turn by -angle about their centre; otherwise time_remove picks the
		// explosion frame, drawn 30 left and 40 below.
		if(this.state ==STATE.LIFE) {
			region = anim.getKeyFrame(sttime, true);
			batch.draw(region, this.x, this.y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, -this.angle);
		}else {
			region = BanMaydAnimationTexture.explosion.getKeyFrame(time_remove, true);
			batch.draw(region, x - 30, y - 40);
		}
	}
}

/*
 * Ground gun that scrolls down with the background and, once it has been alive for three running
 * seconds, switches to its firing barrel image. Its type, rolled once at construction, chooses
 * between a rotating barrel that tracks the player and a fixed emplacement whose gun point is a
 * constant offset. draw both renders the gun and advances its fire and removal timers, so it must
 * be called every frame for those timers to progress; update only scrolls.
 */
package com.WelveZa.sky.war.fighter.enemy;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class Cannon extends GameObject {

	public static enum CannonState {
		LIFE, DIE
	};
	
	public float time_fire;
	public boolean fire = false;
	public CannonState state = CannonState.LIFE;
	public float timeremove;

	public float blood;
	public int type;
	public int score;

	TextureRegion region, sung;
	TextureRegion locot2die;
	
	public Vector2 vecP,vecG, muzzle;
	float anglegun;

	public Cannon(float x, float y, float blood) {

		this.x = x;
		this.y = y;
		this.blood = blood;

		// random(1, 2) includes both ends, so type is 1 or 2 with equal chance. Only type 2 loads
		// a separate destroyed image.
		type = MathUtils.random(1, 2);
		score = MathUtils.random(30, 40);
		if (type == 1)
			region = BanMaydAnimationTexture.phao;
		else {
			region = BanMayCoAssets.atlasMap.findRegion("locot2");
			locot2die = BanMayCoAssets.atlasMap.findRegion("locot2die");
		}
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		vecP = new Vector2();
		vecG = new Vector2();
		muzzle = new Vector2();
	}

	public void draw(SpriteBatch batch, Player player,
			boolean running) {

		switch (state) {
		case LIFE:
			batch.draw(region, x, y);
			if (running) {
				time_fire += Gdx.graphics.getDeltaTime();

				// Nothing in this class sets fire back to false, so once time_fire passes 3 the
				// firing image stays.
				if (time_fire > 3)
					fire = true;
			}

			if (fire)
				sung = BanMaydAnimationTexture.daudanphao;
			else
				sung = BanMaydAnimationTexture.sungphao;

			if (type == 1) {

				vecP.set(player.getX() + player.getWidth() / 2,
						player.getY() + player.getHeight() / 2);
				vecG.set(x + BanMaydAnimationTexture.sungphao.getRegionWidth() /2  ,
						y + region.getRegionHeight() / 2 -10);

				// sub changes vecP in place into the vector from the pivot to the player, and
				// angle() gives that vector's direction in degrees. Adding 90 means a player
				// straight below (angle 270) gives 360, which is the unrotated image.
				anglegun = vecP.sub(vecG).angle() + 90;
				

				
				batch.draw(sung,7 + x,y - 20, 29, 50,
						BanMaydAnimationTexture.sungphao.getRegionWidth(), //width
						BanMaydAnimationTexture.sungphao.getRegionHeight(), //height
						1, 1, //scale
						anglegun);
			}else
				vecG.set(x + 62,y + 64);
			
			break;
		case DIE:
			if (running) {
				timeremove += Gdx.graphics.getDeltaTime();

			}
			if (type == 1) {
				batch.draw(region, x, y);
				// The explosion loops for one second of running time after death, after which only
				// the base or wreck image is drawn.
				if (timeremove < 1)
					batch.draw(BanMaydAnimationTexture.explosion
							.getKeyFrame(timeremove, true), x - 30, y - 34);
			} else {
				batch.draw(locot2die, x, y);

				if (timeremove < 1)
					batch.draw(BanMaydAnimationTexture.explosion
							.getKeyFrame(timeremove, true), x , y);
			}
			break;

		}
	}

	@Override
	public void update(float delta) {

		// Moves by a fixed amount per call, not scaled by delta.
		y -= BanMayCoAssets.speedBackground;
	}
}

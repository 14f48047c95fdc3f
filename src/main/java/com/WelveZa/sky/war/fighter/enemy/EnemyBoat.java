/*
 * Enemy boat that drifts down the screen, aims its deck gun at the player's centre and, when
 * destroyed, shows its wreck under a one-second explosion. draw does the aiming each frame: it
 * stores the gun pivot in vecG, turns vecP into the direction to the player, and places muzzle 68
 * units from the pivot along the gun angle. Because of this, muzzle is only current after a LIFE
 * draw. update moves the boat at a per-call rate that slows once it is dead.
 */
package com.WelveZa.sky.war.fighter.enemy;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class EnemyBoat extends GameObject{
	
	public static enum STATEENEMYBOAT{
		LIFE, DIE
	};
	
	
	public STATEENEMYBOAT state;
	public float time_bullet_enemy;
	public float timeremove;
	public boolean isKilled;
	public boolean particle;
	public int score;
	public float blood;
	public boolean bullet;
	float time_wave;
	float anglegun;
	
	public Vector2 vecP,vecG, muzzle;
	
	TextureRegion region;
	
	public EnemyBoat(float x, float y, float blood,boolean bullet) {
		
		this.x = x;
		this.y = y;
		this.state = STATEENEMYBOAT.LIFE;
		this.blood = blood;
		this.bullet = bullet;
		// Score is an inclusive random value from 50 to 70, fixed per boat.
		score = MathUtils.random(50, 70);
		region =  BanMaydAnimationTexture.thuyen1;
		
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		
		vecP = new Vector2();
		vecG = new Vector2();
		muzzle = new Vector2();
	}
	
	public void draw(SpriteBatch batch, float delta, boolean running, Player player) {
	
		switch (this.state) {
		case LIFE:
			
			// The wave timer uses the delta argument and advances even when not running. By
			// contrast, timeremove below reads the frame time only while running.
			time_wave+= delta;
			
			vecP.set(player.getX() + player.getWidth() / 2,
					player.getY() + player.getHeight() / 2);
			vecG.set(x + BanMaydAnimationTexture.gunBoat.getRegionWidth() /2  ,
					y + region.getRegionHeight() / 2 -10);

			anglegun = vecP.sub(vecG).angle() + 90;
			
			// The muzzle sits on a circle of radius 68 around the pivot. For example, anglegun 0
			// places it 68 to the right of vecG, and anglegun 90 places it 68 above.
			muzzle.set(vecG.x  + 68 * MathUtils.cosDeg(anglegun) , vecG.y + 68 * MathUtils.sinDeg(anglegun));

			
			 
			// Negative width and height mirror the wave frame. The first call flips it on both
			// axes and the second only vertically, giving mirrored wakes on either side of the
			// hull.
			batch.draw(BanMaydAnimationTexture.wave1.getKeyFrame(time_wave,
					true), 70 + x, y + 90,-67,-104);

			batch.draw(BanMaydAnimationTexture.wave1.getKeyFrame(time_wave,
					true), - 40+ x, y + 90,67,-104);
			
			batch.draw(region, x, y);
			
			batch.draw(BanMaydAnimationTexture.gunBoat,
					x + width/2 - BanMaydAnimationTexture.gunBoat.getRegionWidth()/2, 
					y + height/2 -BanMaydAnimationTexture.gunBoat.getRegionHeight(),
					 BanMaydAnimationTexture.gunBoat.getRegionWidth() /2  ,
							region.getRegionHeight() / 2 -10,
					BanMaydAnimationTexture.gunBoat.getRegionWidth(),//width
					BanMaydAnimationTexture.gunBoat.getRegionHeight(),
					 1, 1, //scale
					anglegun);
			
			break;
		case DIE:
			if (running) {
				timeremove += Gdx.graphics.getDeltaTime();
			}
			if(timeremove < 1){
				batch.draw(BanMaydAnimationTexture.thuyen1die, x, y);
				// getKeyFrame without a looping flag follows the animation's own play mode.
				batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(timeremove), x - 50, y - 40);
			}
			else
				batch.draw(BanMaydAnimationTexture.thuyen1die, x, y);
			break;
		}
	}
	
	@Override
	public void update(float delta) {
		super.update(delta);
		// A dead boat sinks 1 unit per call and a live boat moves 1.5, neither scaled by delta.
		if(state == STATEENEMYBOAT.DIE)
			y-=1;
		else
			y -= 1.5;
	}
}

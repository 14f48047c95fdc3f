/*
 * A turret sprite whose owner sets its position each frame through update. The five-argument draw
 * aims the turret at the player's centre. It also shows either the live turret with a 0.2-second
 * hit flash or a wreck with a one-second explosion. The six-argument draw just spins the region.
 * blood starts at 200, but nothing here lowers it or changes state.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class GunShip extends GameObject {
	public float anglegun;
	float timeoverlaps;
	float time_gun_die;
	public enum Gunship {
		LIFE, DIE
	}

	public Gunship state = Gunship.LIFE;
	float blood = 200;
	public TextureRegion region,die,overlaps;
	public boolean creatbullet;
	public boolean draw_creat_bullet;
	public  boolean isoverlaps=false;
	public float autoangle;
	 
	public GunShip(float x, float y, TextureRegion region,TextureRegion die,TextureRegion overlaps) {
		this.x = x;
		this.y = y;
		this.region = region;
		this.die = die;
		this.overlaps=overlaps;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		vecP = new Vector2();
		vecG = new Vector2();
	}

	public void update(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 vecP, vecG;

	public void draw(SpriteBatch batch, float originx, float originy, Player player,
			boolean gunreadly) {
		if (gunreadly) {
			// aim the gun at the player's centre
			vecP.set(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
			vecG.set(x + getWidth() / 2, y + getHeight() / 2);
			// Worked example: a player straight below the gun gives the vector (0, -d), whose
			// angle is 270, plus 90 gives 360. When gunreadly is false, the last angle is kept.
			anglegun = vecP.sub(vecG).angle() + 90;
		}
		switch (state) {
		case LIFE:
			batch.draw(region, x, y, originx, originy, region.getRegionWidth(), region.getRegionHeight(), 1, 1,anglegun);
			if(isoverlaps)
			{
				batch.draw(overlaps, x, y, originx, originy, region.getRegionWidth(), region.getRegionHeight(), 1, 1, anglegun);
				// The flash timer uses the frame delta, so the flash clears after 0.2 seconds even
				// while paused.
				timeoverlaps+=Gdx.graphics.getDeltaTime();
				if(timeoverlaps>0.2f)
				{
					isoverlaps=false;
					timeoverlaps=0;
				}
			}
			break;
		case DIE:
			time_gun_die+=Gdx.graphics.getDeltaTime();
			batch.draw(die, x, y);
			if(time_gun_die<1)
			batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_gun_die, true), x-35,y-35,100,100);
			break;
		}

	}
	public void draw(SpriteBatch batch, float originx, float originy, Player player,
			boolean gunreadly,boolean running) {
		if(running)
		{
			// The turret spins 4 degrees per running call and wraps to 0 at 360, so a full turn
			// takes 90 calls.
			autoangle+=4;
			if(autoangle>=360)
			{
				autoangle=0;
			}
		}
		batch.draw(region, x, y, originx, originy, region.getRegionWidth(), region.getRegionHeight(), 1, 1,autoangle);
	}

}

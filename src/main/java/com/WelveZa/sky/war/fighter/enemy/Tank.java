/*
 * Small enemy tank that, while alive, follows a random top-to-bottom path from AirLine type 10,
 * turning its hull with the path and its turret toward the player. Movement happens inside draw,
 * and only while running, by stepping the path's benzier and copying its position. As a result,
 * the x and y passed to the constructor are replaced on the first running frame. After death the
 * tank drifts down through update and shows a one-second explosion over its wreck.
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

public class Tank extends GameObject {

	public static enum STATEENEMYTANK {
		LIFE, DIE
	};

	public STATEENEMYTANK state;
	public float time_bullet_enemy;
	public float timeremove;
	public float time_draw;
	public boolean isKilled;
	public boolean particle;
	public int score;
	public float blood;
	public boolean bullet;
	float anglegun;

	public Vector2 vecP, vecG;

	AirLine airline;
	TextureRegion region;

	public Tank(float x, float y, float blood, boolean bullet) {

		this.x = x;
		this.y = y;
		this.state = STATEENEMYTANK.LIFE;
		this.blood = blood;
		this.bullet = bullet;
		// Each tank builds its own AirLine, so every tank gets a separately randomised path.
		airline = new AirLine(10);
		score = MathUtils.random(50, 70);
		region = BanMaydAnimationTexture.tankmini;

		width = region.getRegionWidth();
		height = region.getRegionHeight();

		vecP = new Vector2();
		vecG = new Vector2();
	}

	public void draw(SpriteBatch batch, float delta, boolean running, Player player) {

		switch (this.state) {
		case LIFE:

			if (running) {
				airline.benzier.update(delta);
				x = airline.benzier.x;
				y = airline.benzier.y;
			}

			vecP.set(player.getX() + player.getWidth() / 2,
					player.getY() + player.getHeight() / 2);
			vecG.set(x + 16, y + 11);

			// As in the other enemies, sub rewrites vecP into the offset from the turret pivot to
			// the player. Adding 90 makes a player straight below give the unrotated turret image.
			anglegun = vecP.sub(vecG).angle() + 90;

			// The hull rotates about its centre by the path's own angle, independent of the turret
			// angle.
			batch.draw(region, x, y, region.getRegionWidth() / 2,
					region.getRegionHeight() / 2, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, airline.benzier.getAngle());

				batch.draw(BanMaydAnimationTexture.guntankmini, 3 + x, y - 7, 8 ,28,
						BanMaydAnimationTexture.guntankmini.getRegionWidth(), BanMaydAnimationTexture.guntankmini.getRegionHeight(), 1, 1,
						anglegun);
			break;
		case DIE:

			if (running) {
				timeremove += Gdx.graphics.getDeltaTime();
			}
			if (timeremove < 1) {
				batch.draw(BanMaydAnimationTexture.tankminidie, x, y);
				batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(timeremove), x - 50,
						y - 40);
			} else
				batch.draw(BanMaydAnimationTexture.tankminidie, x, y);
			break;
		}
	}

	/**
	 * This signature takes an extra flag, so it does not override GameObject's update(float). The
	 * running flag is not read, and a live tank moves only through draw.
	 */
	public void update(float delta, boolean running) {
		if (state == STATEENEMYTANK.DIE)
			y -= 1;
	}
}

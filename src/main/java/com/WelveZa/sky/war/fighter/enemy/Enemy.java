/*
 * Holds one enemy plane. set picks its stats and sprite, and the two draw overloads move it along
 * its AirLine path and render it each frame. Stats are the passed values plus the map-wide offsets
 * in BanMayCoAssets, so the offsets in force when set runs are the ones kept. The state field
 * switches drawing between the live sprite and an explosion animation. Neither draw method changes
 * state.
 */
package com.WelveZa.sky.war.fighter.enemy;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.WelveZa.sky.war.fighter.screen.HelpScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class Enemy extends GameObject {

	public float time_draw, time_remove;
	public int playsound;
	public boolean creatGift = false, creatNote = true;
	public STATEENEMY state;
	public int score;
	AirLine airline;
	public int enemytype;
	public boolean isKilled;
	public float damge;
	public float blood;
	public float speed;
	public int typebulletenemy;
	TextureRegion region;
	/**
	 * timeremove counts seconds spent in DIE and is used as the explosion animation time.
	 */
	float timeremove, timeupdate;
	public boolean playsounddie = false;
	public boolean creatbul;
	public int gift;
	public float time_bullet_enemy;

	public static enum STATEENEMY {
		LIFE, DIE,
	};

	public Enemy() {

	}

	/**
	 * Must run before either draw, since it creates the path and picks region. enemytype is
	 * expected to be 1 to 5 unless the gift roll picks the gift sprite.
	 */
	public void set(int typeairline, float blood, float damge, int typeBulletenemy, int score, int enemytype,
			boolean creatbul) {

		state = STATEENEMY.LIFE;
		// The roll is inclusive from 1 to 8, so a gift enemy (value 2) comes up about one time in
		// eight.
		this.gift = MathUtils.random(1, 8);

		airline = new AirLine(typeairline);

		this.blood = BanMayCoAssets.HESOMAU + blood;
		// HESODAMGE is halved with integer division first: HESODAMGE 5 and damge 3 give 2 + 3 = 5.
		this.damge = BanMayCoAssets.HESODAMGE / 2 + damge;
		this.typebulletenemy = typeBulletenemy;
		this.score = score;
		this.enemytype = enemytype;
		if (this.gift == 2) {
			region = BanMaydAnimationTexture.enemygift;
		} else {
			switch (this.enemytype) {

			case 1:
				region = BanMaydAnimationTexture.enemy1;
				break;
			case 2:
				region = BanMaydAnimationTexture.enemy2;
				break;
			case 3:
				region = BanMaydAnimationTexture.enemy3;
				break;
			case 4:
				region = BanMaydAnimationTexture.enemy4;
				break;
			case 5:
				region = BanMaydAnimationTexture.enemy5;
				break;
			}
		}

		// Size comes from the chosen sprite, so a gift enemy takes the gift sprite's size, not its
		// type's.
		this.width = region.getRegionWidth();
		this.height = region.getRegionHeight();
		this.creatbul = creatbul;

	}

	public void draw(SpriteBatch batch, float delta, boolean running, PlayScreen playscreen) {

		switch (state) {
		case LIFE:
			// While paused the path is not advanced, so the plane is redrawn at its last position.
			if (running) {
				airline.benzier.update(delta);

				x = airline.benzier.x;
				y = airline.benzier.y;
			}

			// The shadow is drawn at a fixed 50 by 29 size, offset 60 right and 30 down from the
			// path point, and rotated with the plane.
			batch.draw(BanMaydAnimationTexture.enemyshadow, 60 + airline.benzier.x, airline.benzier.y - 30,
					(region.getRegionWidth() / 2), (region.getRegionHeight() / 2), 50, 29, 1, 1,
					airline.benzier.getAngle());

			batch.draw(region, x, y, (region.getRegionWidth() / 2), (region.getRegionHeight() / 2),
					region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());

			if (this.gift == 2) {

				// The gift overlay actors belong to the screen. They are moved onto this enemy and
				// stepped by a fixed 0.05 on each draw call, even while paused.
				playscreen.in.setPosition(x - 26, y - 28);
				playscreen.on.setPosition(x - 26, y - 28);
				playscreen.in.act(0.05f);
				playscreen.on.act(0.05f);
				playscreen.in.draw(batch, 1f);
				playscreen.on.draw(batch, 1f);
			}

			break;
		case DIE:
			if (running) {
				// Uses the frame time from Gdx.graphics rather than the delta argument.
				timeremove += Gdx.graphics.getDeltaTime();
			}
			batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(timeremove), x - 60, y - 64);
			break;
		}

	}

	/**
	 * Same as the PlayScreen version but without the shadow.
	 */
	public void draw(SpriteBatch batch, float delta, boolean running, HelpScreen playscreen) {

		switch (state) {
		case LIFE:
			if (running) {
				airline.benzier.update(delta);

				x = airline.benzier.x;
				y = airline.benzier.y;
			}

			batch.draw(region, x, y, (region.getRegionWidth() / 2), (region.getRegionHeight() / 2),
					region.getRegionWidth(), region.getRegionHeight(), 1, 1, airline.benzier.getAngle());

			if (this.gift == 2) {

				playscreen.in.setPosition(x - 26, y - 28);
				playscreen.on.setPosition(x - 26, y - 28);
				playscreen.in.act(0.05f);
				playscreen.on.act(0.05f);
				playscreen.in.draw(batch, 1f);
				playscreen.on.draw(batch, 1f);
			}

			break;
		case DIE:
			if (running) {
				timeremove += Gdx.graphics.getDeltaTime();
			}
			batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(timeremove), x - 60, y - 64);

			break;
		}

	}

	@Override
	public void update(float delta) {
		super.update(delta);

	}
}

/*
 * A flying boss with 1600 blood. It descends from y 810 to 600, then patrols side to side. update
 * handles movement, and draw renders the boss, a health bar and damage effects. When the state is
 * DIE, draw instead sinks and shrinks the boss for as long as time_remove stays at or below 2.
 * Blood, state and time_remove are public and are changed by other code.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class BossFly extends Boss {
	boolean moveleft = true;
	TextureRegion region;
	public float time_remove;
	float statetime;
	float fireX, fireY;
	/**
	 * Full health. It is the denominator for the health-bar width and the right half of the
	 * displayed blood text.
	 */
	float defaulBlood = 1600;
	public boolean addparticle = true;
	float time_effects;
	float widthblood;
	BitmapFont font = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
	public float blood;

	public BossFly() {
		super();
		font.getRegion()
				.getTexture()
				.setFilter(Texture.TextureFilter.Linear,
						Texture.TextureFilter.Linear);
		score = MathUtils.random(200, 300);
		blood = defaulBlood;
		x = 100;
		y = 810;
		this.width = 350;
		this.height = 230;
		this.dx = 0;
		this.dy = -2;
	}

	@Override
	public void update(float delta) {
		super.update(delta);

		// Patrol rule: the first call at y ≤ 600 sets dx to 1 and clears moveleft. Past x 280, dx
		// turns to -1. Below x 0, dx turns back to 1 and moveleft is set, and the next call clears
		// moveleft again.
		if (y <= 600) {
			dy = 0;
			if (moveleft) {
				dx = 1;
				moveleft = false;
			}
			if (x > 480 - 200 && !moveleft) {
				dx = -1;
			}
			if (x < 0 && !moveleft) {
				dx = 1;
				moveleft = true;
			}
		}
		// The fire anchor is taken before this step's move, so it trails the body by one step.
		fireX = x;
		fireY = y + 15;
		x += dx;
		y += dy;

	}

	public void draw(SpriteBatch batch, boolean running, float delta) {
		// The bar is 52 units at full blood and scales linearly. For example, a blood of 800 out
		// of 1600 gives 0.5 × 52 = 26.
		widthblood = (blood / defaulBlood) * 26 * 2;
		if (running) {
			// The animation clock only advances while running, so the sprites freeze on pause.
			statetime += Gdx.graphics.getDeltaTime();
		}
		if (boss_state == BOSS_STATE.DIE) {

			// The sinking and shrinking happen per drawn frame: down 2, each dimension down 1, and
			// the two fires move with the anchor.
			if (time_remove <= 2) {
				y -= 2;
				width -= 1;
				height -= 1;
				fireX -= 0.4;
				fireY -= 2.1;
				batch.draw(BanMaydAnimationTexture.boss1.getKeyFrame(0.3f, false), x,
						y, width, height);

				batch.draw(
						BanMaydAnimationTexture.fire1.getKeyFrame(statetime, true),
						fireX + 100, fireY + 33, width / 6.8f, height / 1.7f);
				batch.draw(
						BanMaydAnimationTexture.fire1.getKeyFrame(statetime, true),
						fireX + 200, fireY + 33, width / 6.8f, height / 1.7f);

			}
		} else {
			batch.draw(BanMaydAnimationTexture.bossShadow.getKeyFrame(statetime, true),
					x + 40, y - 30);

			batch.draw(BanMaydAnimationTexture.boss1.getKeyFrame(statetime, true), x,
					y);

			batch.draw(BanMaydAnimationTexture.nonBloodboss, x + 127, y + 100);
			batch.draw(BanMaydAnimationTexture.bloodBoss, x + 128, y + 101,
					widthblood, 8);
			font.draw(batch, (int) blood + "/" + (int) defaulBlood, x + 128, y + 120);
			font.setScale(0.5f);
			// Damage overlays build up as blood drops: scorch marks at 1000 or below, a first fire
			// at 800 or below, and a second fire at 300 or below.
			if (blood <= 1000)
				batch.draw(BanMaydAnimationTexture.vetbanboss, x, y);
			if (blood <= 800)
				batch.draw(
						BanMaydAnimationTexture.fire1.getKeyFrame(statetime, true),
						x + 100, y + 33);
			if (blood <= 300)
				batch.draw(
						BanMaydAnimationTexture.fire1.getKeyFrame(statetime, true),
						x + 200, y + 33);
		}
	}

}

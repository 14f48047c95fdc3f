/*
 * Drives a pooled effect: update advances it, draw renders it, and isFinish reports when the
 * effect has completed.
 */
package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * One effect taken from a pool; dispose returns it there.
 */
public class Particle {
	ParticleEffectPool.PooledEffect effect;
	float y;
	public int type;

	public Particle(ParticleEffectPool pool) {
		effect = pool.obtain();
	}

	public void setPosition(float x, float y) {
		// Only y is kept here, for getY to return; x goes to the effect alone.
		this.y = y;
		effect.setPosition(x, y);
	}

	public float getY() {
		return y;
	}

	public void update(float delta) {
		effect.update(delta);
	}

	public void draw(SpriteBatch batch) {
		effect.draw(batch);
	}

	public boolean isFinish() {
		return effect.isComplete();
	}

	public void dispose() {
		effect.free();
	}
}

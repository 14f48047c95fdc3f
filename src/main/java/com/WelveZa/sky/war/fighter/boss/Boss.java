/*
 * Base type for bosses: a LIFE or DIE state starting at LIFE, a score value, and empty update and
 * draw hooks. Callers can invoke these hooks on any boss.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Boss extends GameObject {

	public enum BOSS_STATE {
		LIFE, DIE
	};

	/**
	 * Subclasses switch this to DIE when their own defeat condition is met.
	 */
	public BOSS_STATE boss_state = BOSS_STATE.LIFE;
	public int score;

	public void update(float delta, PlayScreen playscreen) {
	}

	public void draw(SpriteBatch batch, PlayScreen playscreen, float delta) {
	}
}

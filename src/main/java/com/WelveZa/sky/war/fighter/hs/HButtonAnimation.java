package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that plays an animation; it takes its size from the frames so that listeners on it
 * receive touches.
 */
public class HButtonAnimation extends Actor {
	HAnimation animation;
	boolean looping;
	float stateTime;

	public HButtonAnimation(HAnimation animation, boolean looping) {
		this.animation = animation;
		this.looping = looping;
		TextureRegion frame = animation.getKeyFrame(0);
		setSize(frame.getRegionWidth(), frame.getRegionHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(animation.getKeyFrame(stateTime, looping), getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}

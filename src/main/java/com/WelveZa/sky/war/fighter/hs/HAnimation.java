/*
 * Wraps libGDX Animation without adding any behaviour: the constructor hands the frame duration
 * and key frames straight to it.
 */
package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * The menu's animation type.
 */
public class HAnimation extends Animation {

	public HAnimation(float frameDuration, Array<? extends TextureRegion> keyFrames) {
		super(frameDuration, keyFrames);
	}
}

package com.WelveZa.sky.war.fighter.hs;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Button actor that shows down while pressed and calls onUp on a release inside it. It draws with
 * its scale about its centre, so a scale action pulses it in place.
 */
public class MyButton extends Actor {
	public interface onClickListener {
		void onUp();
	}

	TextureRegion up, down;
	ClickListener click;

	/**
	 * A button sized by its region, with the same region pressed or not.
	 */
	public MyButton(TextureRegion region, onClickListener listener) {
		this(region, region, region.getRegionWidth(), region.getRegionHeight(), 0, 0, listener);
	}

	public MyButton(TextureRegion up, TextureRegion down, float width, float height, float x, float y,
			final onClickListener listener) {
		this.up = up;
		this.down = down;
		setBounds(x, y, width, height);
		setOrigin(width / 2, height / 2);
		click = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				listener.onUp();
			}
		};
		addListener(click);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(click.isPressed() ? down : up, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}

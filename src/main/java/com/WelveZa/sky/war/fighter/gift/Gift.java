package com.WelveZa.sky.war.fighter.gift;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A pick-up that falls from where a gift enemy or a flying-boss bullet was shot down. type 1 to 8
 * picks the effect, and the icon that shows it.
 */
public class Gift extends GameObject {
	public int type;

	/**
	 * Falls a fixed step per call, like the boats, and takes its size from its icon.
	 */
	@Override
	public void update(float delta) {
		super.update(delta);
		width = region().getRegionWidth();
		height = region().getRegionHeight();
		y -= 2;
	}

	public void draw(SpriteBatch batch) {
		batch.draw(region(), x, y);
	}

	private TextureRegion region() {
		switch (type) {
		case 1:
			return BanMaydAnimationTexture.giftHP;
		case 2:
			return BanMaydAnimationTexture.giftDetu;
		case 3:
			return BanMaydAnimationTexture.giftbulletM;
		case 4:
			return BanMaydAnimationTexture.giftbulletS;
		case 5:
			return BanMaydAnimationTexture.giftUSD;
		case 6:
			return BanMaydAnimationTexture.giftBom;
		case 7:
			return BanMaydAnimationTexture.giftBaove;
		case 8:
			return BanMaydAnimationTexture.giftTenlua;
		default:
			return BanMaydAnimationTexture.gift;
		}
	}
}

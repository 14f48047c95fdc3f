/*
 * A boss made of a body carrying eight guns. It descends to a stop, fires on timers, and dies once
 * every gun is destroyed. update moves the body, repositions each gun relative to it, and spawns
 * shots. Guns 3 to 6 create this class's own falling bullets, which are checked against the
 * player. Guns 1 and 2 ask PlayScreen to create bullets. draw renders the body, its bullets and
 * its guns, and it also applies player bullet and rocket hits to the guns. So gun damage and the
 * boss's death are only resolved when draw is called.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Rocket;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class BalloonBoss extends Boss {
	TextureRegion region, regiondie;
	BalloonObject sung1, sung2, sung3, sung4, sung5, sung6, sung7, sung8;
	/**
	 * All eight guns, in the order draw checks and renders them.
	 */
	Array<BalloonObject> arrSung;
	/**
	 * The count of guns that have switched from LIFE to DIE. Each gun adds one only once.
	 */
	float count_die;
	public float time_boss_balloon_die;
	float time_boss_exp;
	/**
	 * Bullets spawned by guns 3 to 6, owned and removed by this boss.
	 */
	Array<BalloonBullet> arrbulboss;
	/**
	 * Fire timers: the first for guns 3 to 6 on a 3-second period, the second for guns 1 and 2 on
	 * a 0.5-second period.
	 */
	float time_creat_bul_r, time_creat_bul_12;

	public BalloonBoss() {
		super();

		boss_state = BOSS_STATE.LIFE;
		x = 150;
		y = 810;
		dy = -1;
		score = 300;
		region = BanMayCoAssets.atlasMap.findRegion("quacau");
		regiondie = BanMayCoAssets.atlasMap.findRegion("quacaudie");
		arrSung = new Array<BalloonObject>();
		arrbulboss = new Array<BalloonBullet>();
		// The positions given here hold only until the first update, which moves every gun to its
		// offset from the body.
		sung1 = new BalloonObject(x + 5, y + 5, 1, BanMayCoAssets.atlasMap.findRegion("sung4"),
				BanMayCoAssets.atlasMap.findRegion("sung4d"),BanMayCoAssets.atlasMap.findRegion("sung4s"), 100f);
		sung2 = new BalloonObject(x + 163, y + 5, 2, BanMayCoAssets.atlasMap.findRegion("sung3"),
				BanMayCoAssets.atlasMap.findRegion("sung3d"),BanMayCoAssets.atlasMap.findRegion("sung3s"), 150f);
		sung3 = new BalloonObject(x + 17, y + 105, 3, BanMayCoAssets.atlasMap.findRegion("sungtrai"),
				BanMayCoAssets.atlasMap.findRegion("sungtraid"),BanMayCoAssets.atlasMap.findRegion("sungtrais"),
				200f);
		sung4 = new BalloonObject(x + 47, y + 105, 4, BanMayCoAssets.atlasMap.findRegion("sungtrai"),
				BanMayCoAssets.atlasMap.findRegion("sungtraid"),BanMayCoAssets.atlasMap.findRegion("sungtrais"),
				200f);
		sung5 = new BalloonObject(x + 77, y + 100, 5,BanMayCoAssets.atlasMap.findRegion("sungphai"),
				BanMayCoAssets.atlasMap.findRegion("sungphaid"),BanMayCoAssets.atlasMap.findRegion("sungphais"),
				200f);
		sung6 = new BalloonObject(x + 97, y + 100, 6,BanMayCoAssets.atlasMap.findRegion("sungphai"),
				BanMayCoAssets.atlasMap.findRegion("sungphaid"),	BanMayCoAssets.atlasMap.findRegion("sungphais"),

						200f);
		sung7 = new BalloonObject(x - 70, y + 125, 7,BanMayCoAssets.atlasMap.findRegion("sung1"),
				BanMayCoAssets.atlasMap.findRegion("sung1d"),BanMayCoAssets.atlasMap.findRegion("sung1s"),
				300f);
		sung8 = new BalloonObject(x + 177, y + 125, 8,BanMayCoAssets.atlasMap.findRegion("sung2"),
				BanMayCoAssets.atlasMap.findRegion("sung2d"),	BanMayCoAssets.atlasMap.findRegion("sung2s"),

						300f);

		arrSung.add(sung1);
		arrSung.add(sung2);
		arrSung.add(sung3);
		arrSung.add(sung4);
		arrSung.add(sung5);
		arrSung.add(sung6);
		arrSung.add(sung7);
		arrSung.add(sung8);

	}

	/**
	 * The shot starts 5 units right of the gun's x and at the gun's y.
	 */
	private void creatbulletboss(BalloonObject sung) {
		BalloonBullet bulletBossBalloon = new BalloonBullet(sung.getX() + 5,
				sung.getY());
		arrbulboss.add(bulletBossBalloon);

	}

	public void update(float delta, PlayScreen playscreen) {
		// The body starts at y 810 and drops 1 unit per call until y falls below 420, so it
		// settles at 419.
		y += dy;
		// The fire timers only accumulate while the screen is running, so a paused game spawns no
		// shots.
		if (playscreen.running) {
			time_creat_bul_r += delta;
			time_creat_bul_12 += delta;
		}
		if (y < 420) {
			dy = 0;
		}

		// Guns are placed after the body moves, which keeps them attached at fixed offsets from
		// the current frame's position.
		sung1.update(delta, x + 5, y + 5);
		sung2.update(delta, x + 163, y + 5);
		sung7.update(delta, x - 70, y + 125);
		sung8.update(delta, x + 177, y + 125);

		// update sung dung
		sung3.update(delta, x + 37, y + 82);
		sung4.update(delta, x + 55, y + 98);
		sung5.update(delta, x + 126, y + 98);
		sung6.update(delta, x + 142, y + 86);

		// Every 3 seconds, each gun 3 to 6 still in LIFE drops one bullet, so up to four bullets
		// appear at once.
		if (time_creat_bul_r > 3) {
			if (sung3.state == BalloonObject.BalloonGun.LIFE) {
				creatbulletboss(sung3);
			}
			if (sung4.state == BalloonObject.BalloonGun.LIFE) {
				creatbulletboss(sung4);
			}
			if (sung5.state == BalloonObject.BalloonGun.LIFE) {
				creatbulletboss(sung5);
			}
			if (sung6.state == BalloonObject.BalloonGun.LIFE) {
				creatbulletboss(sung6);
			}
			time_creat_bul_r = 0;
		}

		// Every half second, each live gun 1 or 2 asks PlayScreen for a bullet. It spawns at a
		// fixed offset from the body and is given a random x between 0 and 480 as its last-but-one
		// argument.
		if (time_creat_bul_12 > 0.5) {
			if (sung1.state == BalloonObject.BalloonGun.LIFE) {
				playscreen.creatbulletBossShip(x - 36, y + 135,
						MathUtils.random(0f, 480f), 0);
			}
			if (sung2.state == BalloonObject.BalloonGun.LIFE) {
				playscreen.creatbulletBossShip(x + 216, y + 135,
						MathUtils.random(0f, 480f), 0);
			}
			time_creat_bul_12 = 0;
		}

		// Walked from the end, so a bullet removed below shifts none that is still to come.
		for (int i = arrbulboss.size - 1; i >= 0; i--) {
			BalloonBullet bull = arrbulboss.get(i);
			bull.update(delta);
			// A bullet that reaches the player takes its damage from the player's blood once.
			if (bull.Bounds().overlaps(playscreen.player.Bounds())) {
				playscreen.bloodplayer -= bull.damge;
				arrbulboss.removeValue(bull, false);
			}
			// Bullets that fall past y = -20 are dropped so the array does not keep growing.
			if (bull.getY() <= -20) {
				arrbulboss.removeValue(bull, false);
			}

		}

	}

	public void draw(SpriteBatch batch, PlayScreen playscreen) {
		switch (boss_state) {
		case LIFE:
			batch.draw(region, x, y, 1, 1, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, 0);
			break;
		// While dead, the body is drawn with the wreck region but at the live region's size.
		case DIE:
			batch.draw(regiondie, x, y, 1, 1, region.getRegionWidth(),
					region.getRegionHeight(), 1, 1, 0);
			// The explosion timer advances per drawn frame. For the first 1.5 seconds, three
			// explosions play, and the boss's bullets are cleared on every one of those frames.
			time_boss_exp += Gdx.graphics.getDeltaTime();
			if (time_boss_exp < 1.5f) {
				batch.draw(
						BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, false),
						x + 69, y + 74);
				batch.draw(
						BanMaydAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true),
						x - 50, y + 100);
				batch.draw(
						BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, false),
						x + 32, y + 290);
				arrbulboss.clear();
			}
			break;
		default:
			break;
		}

		for (BalloonBullet bull : arrbulboss) {
			bull.draw(batch);
		}

		// Hits are resolved here rather than in update, for each gun in turn.
		for (BalloonObject sung : arrSung) {
			for (Rocket rocket : playscreen.arrRocket) {
				// Only a rocket in its explosion state with timeremove above 0.99 costs a gun 100
				// blood. This check does not look at the gun's state.
				if (rocket.Bounds().overlaps(sung.Bounds())
						&& rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION
						&& rocket.timeremove > 0.99f) {
					sung.blood -= 100;
					sung.isoverlaps = true;
				}
			}
			for (PlayerBullet bullet : playscreen.arrBulletPlayer) {
				// A live player bullet that overlaps a live gun subtracts its damage and is
				// switched to EXPLOSION, so the same bullet cannot hit again.
				if (bullet.Bounds().overlaps(sung.Bounds())
						&& bullet.state == Bullet.STATE.LIFE
						&& sung.state == BalloonObject.BalloonGun.LIFE) {
					sung.blood -= bullet.damge;
					sung.isoverlaps = true;
					bullet.state = Bullet.STATE.EXPLOSION;
				}
			}
			// The LIFE check counts each gun once, whether bullets or rockets took its blood.
			if (sung.blood <= 0 && sung.state == BalloonObject.BalloonGun.LIFE) {
				sung.state = BalloonObject.BalloonGun.DIE;
				count_die += 1;
			}
			// the boss dies once all eight guns are destroyed
			if (count_die >= 8) {
				boss_state = BOSS_STATE.DIE;
			}
			sung.draw(batch, 1, 1);
		}
	}

}

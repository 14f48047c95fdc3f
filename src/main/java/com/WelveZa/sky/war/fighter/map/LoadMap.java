package com.WelveZa.sky.war.fighter.map;

import com.WelveZa.sky.war.fighter.boss.BalloonBoss;
import com.WelveZa.sky.war.fighter.boss.BossFly;
import com.WelveZa.sky.war.fighter.boss.Boss;
import com.WelveZa.sky.war.fighter.boss.BossBlockHouse;
import com.WelveZa.sky.war.fighter.boss.BossShip;
import com.WelveZa.sky.war.fighter.boss.BulletBossFly;
import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.RocketBoss;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.player.Player;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

/**
 * The map script: the waves of planes, the end of a map and, on maps ending in 9, its boss.
 */
public class LoadMap {
	/**
	 * AirLine path types, taken in turn by the waves.
	 */
	static final int[] AIRLINES = { 1, 201, 204, 401, 405, 901, 902, 10, 202, 205, 402, 406, 6, 203, 206, 403, 407,
			8, 301, 302, 404, 408, 11, 12, 13 };
	/**
	 * A new wave every 5 s, each wave 6 planes (plus HESO_SOLUONG) half a second apart: on a 90 s
	 * map 108 planes, or 162 where HESO_SOLUONG is 3, above the kill target of map select.
	 */
	static final float WAVE_TIME = 5;
	/**
	 * On maps ending in 9 the boss comes when the music turns to the boss track.
	 */
	public static final float BOSS_TIME = 120;

	public BossFly bossFly;
	public Array<BulletBossFly> arrbulletbossFly = new Array<BulletBossFly>();
	Array<RocketBoss> arrrocketboss = new Array<RocketBoss>();
	BossShip bossShip;
	BossBlockHouse bossBlockHouse;
	BalloonBoss balloonBoss;
	/**
	 * Whichever boss is out; its death ends the map.
	 */
	Boss bossOut;
	float time_bullet, time_rocket, time_boss_die;

	/**
	 * Each wave is its own stream of creatEnemy, so it stops by itself once its planes are out. The
	 * path, enemy type and bullet type turn with the wave and the map, one wave in three shoots,
	 * and the speed grows with the map's band.
	 */
	public void Sort(int mapID, float timegame, float delta, PlayScreen playscreen) {
		if (mapID % 10 == 9) {
			if (timegame > BOSS_TIME - 5)
				playscreen.warning(165, 325, BOSS_TIME);
			if (timegame > BOSS_TIME) {
				if (bossOut == null)
					creatBoss(mapID, playscreen);
				return;
			}
		} else if (timegame >= playscreen.timelevel) {
			// the progress bar is full
			playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			return;
		}
		int wave = (int) (timegame / WAVE_TIME);
		int band = mapID / 10;
		playscreen.creatEnemy(AIRLINES[(wave * 7 + mapID) % AIRLINES.length], wave, 10, 10, 1 + (wave + mapID) % 4,
				MathUtils.random(20, 30), 1 + (wave + band) % 5, 0.5f, 6, 0.1f + band * 0.004f, (wave + mapID) % 3 == 0, delta);
	}

	/**
	 * The boss groups follow the mission info of map select: the ship on the sea maps, the
	 * blockhouse, the flying boss and the balloon on the last map.
	 */
	private void creatBoss(int mapID, PlayScreen playscreen) {
		playscreen.boss = false;
		switch (mapID) {
		case 9:
		case 79:
		case 89:
			bossOut = bossShip = new BossShip();
			break;
		case 19:
		case 39:
		case 49:
			bossOut = bossBlockHouse = new BossBlockHouse();
			break;
		case 29:
		case 59:
		case 69:
			bossOut = bossFly = new BossFly();
			break;
		case 99:
			bossOut = balloonBoss = new BalloonBoss();
			break;
		}
	}

	/**
	 * Runs the boss's own update. Once it is dead and its death has played for 2 s it counts in the
	 * results' fifth row and the map is complete.
	 */
	public void boss(float delta, PlayScreen playscreen, boolean running) {
		if (bossShip != null)
			bossShip.update(delta, running, playscreen);
		if (bossBlockHouse != null)
			bossBlockHouse.update(delta, playscreen);
		if (balloonBoss != null)
			balloonBoss.update(delta, playscreen);
		if (bossFly != null)
			bossFly(delta, playscreen);
		if (bossOut != null && bossOut.boss_state == Boss.BOSS_STATE.DIE) {
			time_boss_die += delta;
			if (time_boss_die > 2) {
				playscreen.numEnemy[4] += 1;
				playscreen.scoreEnemy[4] += bossOut.score;
				PlayScreen.SCORE += bossOut.score;
				playscreen.gameState = PlayScreen.GAME_STATE.COMPLATED;
			}
		}
	}

	/**
	 * Player bullets hurt the flying boss; once it has come down it fires a bullet at the player
	 * every second and two rockets every 5 s.
	 */
	private void bossFly(float delta, PlayScreen playscreen) {
		bossFly.update(delta);
		if (bossFly.boss_state == Boss.BOSS_STATE.DIE) {
			// its draw sinks the wreck over the 2 s of its death
			bossFly.time_remove = time_boss_die;
			if (bossFly.addparticle) {
				playscreen.addParticle(playscreen.poolparticleSmoke, bossFly);
				bossFly.addparticle = false;
			}
			return;
		}
		for (PlayerBullet bullet : playscreen.arrBulletPlayer) {
			if (bullet.state == Bullet.STATE.LIFE && bullet.Bounds().overlaps(bossFly.Bounds())) {
				bullet.state = Bullet.STATE.EXPLOSION;
				bossFly.blood -= bullet.damge;
			}
		}
		if (bossFly.blood <= 0) {
			bossFly.boss_state = Boss.BOSS_STATE.DIE;
			return;
		}
		if (bossFly.getY() > 600)
			return;
		time_bullet += delta;
		time_rocket += delta;
		Player player = playscreen.player;
		if (time_bullet > 1) {
			BulletBossFly bullet = new BulletBossFly();
			bullet.set();
			bullet.anim = BanMaydAnimationTexture.bulletboss1;
			bullet.setPos(bossFly.getX() + bossFly.getWidth() / 2, bossFly.getY());
			// the bullet moves along -90 - angle degrees
			bullet.angle = -90 - MathUtils.radiansToDegrees * MathUtils.atan2(
					player.getY() + player.getHeight() / 2 - bullet.getY(),
					player.getX() + player.getWidth() / 2 - bullet.getX());
			arrbulletbossFly.add(bullet);
			time_bullet = 0;
		}
		if (time_rocket > 5) {
			arrrocketboss.add(new RocketBoss(player, bossFly, 1));
			arrrocketboss.add(new RocketBoss(player, bossFly, 2));
			time_rocket = 0;
		}
	}

	public void drawboss(SpriteBatch batch, boolean running, float delta, Player player,
			PlayScreen playscreen) {
		if (bossShip != null)
			bossShip.draw(batch, player, running);
		if (bossBlockHouse != null)
			bossBlockHouse.draw(batch, playscreen, delta);
		if (balloonBoss != null)
			balloonBoss.draw(batch, playscreen);
		if (bossFly != null)
			bossFly.draw(batch, running, delta);
	}

	/**
	 * Moves the flying boss's bullets; one that hits the player takes its damage unless the shield
	 * is on. Bullets that hit or leave the screen explode and are removed half a second later.
	 */
	public void bulletboss(PlayScreen playscreen, float delta) {
		Iterator<BulletBossFly> iterator = arrbulletbossFly.iterator();
		while (iterator.hasNext()) {
			BulletBossFly bullet = iterator.next();
			if (bullet.state == Bullet.STATE.LIFE) {
				bullet.update(delta);
				if (bullet.Bounds().overlaps(playscreen.player.Bounds())) {
					bullet.state = Bullet.STATE.EXPLOSION;
					if (!playscreen.checkbaove)
						playscreen.bloodplayer -= bullet.damge;
				}
				if (bullet.getX() < -100 || bullet.getX() > 580 || bullet.getY() < -100 || bullet.getY() > 900)
					bullet.state = Bullet.STATE.EXPLOSION;
			} else {
				bullet.time_remove += delta;
				if (bullet.time_remove > 0.5f)
					iterator.remove();
			}
		}
	}

	public void drawbulletboss(SpriteBatch batch, boolean running) {
		for (BulletBossFly bullet : arrbulletbossFly) {
			bullet.draw(batch, running, bossFly);
		}
	}

	/**
	 * The flying boss's rockets, as BossBlockHouse.rocketboss runs its own: a rocket that
	 * leaves the area or hits the player explodes and is removed about a second later.
	 */
	public void rocketboss(SpriteBatch batch, float delta, boolean running, PlayScreen playscreen) {
		Iterator<RocketBoss> iterator = arrrocketboss.iterator();
		while (iterator.hasNext()) {
			RocketBoss rocket = iterator.next();
			if (running)
				rocket.time_draw += rocket.speed * delta;
			rocket.draw(batch, rocket.time_draw, running);
			if (rocket.getY() <= -100 || rocket.getY() >= 800 || rocket.getX() < -100 || rocket.getX() > 680)
				rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
			if (rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.EXPLOSION) {
				rocket.timeremove += Gdx.graphics.getDeltaTime();
				if (rocket.timeremove > 0.99f)
					iterator.remove();
			}
			if (rocket.Bounds().overlaps(playscreen.player.Bounds())
					&& rocket.rocket_state == RocketBoss.ROCKETBOSS_STATE.LIFE) {
				if (!playscreen.checkbaove)
					playscreen.bloodplayer -= 50;
				rocket.rocket_state = RocketBoss.ROCKETBOSS_STATE.EXPLOSION;
			}
		}
	}
}

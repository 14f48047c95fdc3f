package com.WelveZa.sky.war.fighter.map;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.WelveZa.sky.war.fighter.boss.BulletBossFly;
import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.RocketBoss;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;

import org.junit.Test;

import java.util.concurrent.Callable;

public class BossScriptTest {

	@Test
	public void eachBossComesOnItsMapsAndFiresAndTheFlyingBossObeysTheShield() throws Exception {
		start();
		final PlayScreen play = play(1, 1);
		// a plane that lives through all four bosses
		onGame(new Runnable() {
			public void run() {
				play.player.blood = play.bloodplayer = 100000;
			}
		});

		// the ship on the sea maps, the blockhouse, the flying boss, and the balloon on map 99
		for (final int mapID : new int[] { 89, 49, 99, 69 }) {
			final LoadMap script = new LoadMap();
			int shots = onGame(new Callable<Integer>() {
				public Integer call() {
					script.Sort(mapID, 121, 0, play);
					int before = play.arrBulletEnemy.size;
					// bosses come in by a step a frame and fire by the frame time, which their draws
					// also read
					float delta = Gdx.graphics.getDeltaTime();
					for (int frame = 0; frame < 600; frame++) {
						script.boss(delta, play, true);
						play.batch.begin();
						script.drawboss(play.batch, true, delta, play.player, play);
						play.batch.end();
					}
					return play.arrBulletEnemy.size - before + script.arrbulletbossFly.size;
				}
			});
			assertFalse(play.boss);
			assertSame(mapID == 89 ? script.bossShip : mapID == 49 ? script.bossBlockHouse
					: mapID == 99 ? script.balloonBoss : script.bossFly, script.bossOut);
			assertTrue("the boss of map " + mapID + " fires", shots > 0);
		}

		final LoadMap script = new LoadMap();
		onGame(new Runnable() {
			public void run() {
				script.Sort(29, 121, 0, play);
				play.checkbaove = true;
				play.bloodplayer = 100;
				// a flying-boss bullet on the plane explodes, and hurts only without the shield
				script.arrbulletbossFly.add(bulletOnPlayer(play));
				script.bulletboss(play, 0.001f);
				assertEquals(100, play.bloodplayer, 0);
				assertEquals(Bullet.STATE.EXPLOSION, script.arrbulletbossFly.peek().state);
				play.checkbaove = false;
				script.arrbulletbossFly.add(bulletOnPlayer(play));
				script.bulletboss(play, 0.001f);
				assertEquals(90, play.bloodplayer, 0);
				script.bulletboss(play, 0.6f);
				assertEquals(0, script.arrbulletbossFly.size);

				// a rocket on the plane takes 50
				RocketBoss rocket = new RocketBoss(play.player, script.bossFly, 1);
				rocket.setPos(play.player.getX() + 10, play.player.getY() + 5);
				script.arrrocketboss.add(rocket);
				play.batch.begin();
				script.rocketboss(play.batch, 1 / 60f, false, play);
				play.batch.end();
				assertEquals(RocketBoss.ROCKETBOSS_STATE.EXPLOSION, rocket.rocket_state);
				assertEquals(40, play.bloodplayer, 0);

				// player bullets hurt the flying boss, and it dies at zero blood
				script.bossFly.blood = 5;
				PlayerBullet bullet = new PlayerBullet();
				bullet.state = Bullet.STATE.LIFE;
				bullet.damge = 5;
				bullet.setPos(script.bossFly.getX() + 100, script.bossFly.getY() + 100);
				play.arrBulletPlayer.add(bullet);
				script.boss(1 / 60f, play, true);
				assertEquals(Bullet.STATE.EXPLOSION, bullet.state);
				assertSame(com.WelveZa.sky.war.fighter.boss.Boss.BOSS_STATE.DIE, script.bossFly.boss_state);
			}
		});
	}

	static BulletBossFly bulletOnPlayer(PlayScreen play) {
		BulletBossFly bullet = new BulletBossFly();
		bullet.set();
		bullet.anim = BanMaydAnimationTexture.bulletboss1;
		bullet.setPos(play.player.getX() + 10, play.player.getY() + 5);
		return bullet;
	}
}

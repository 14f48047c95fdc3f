/*
 * Runs a multi-turret boss that slides down from above, takes hits on its turrets and fires aimed
 * shots at the player. The constructor places seven GunShip turrets at fixed offsets from the
 * hull, and six of them go into arrGunship for collision checks. update moves the hull, applies
 * player bullet and rocket damage to those six, re-anchors every turret and fires them on a
 * staggered two-second cycle through PlayScreen.creatbulletBossShip. Once six turrets have died
 * the boss switches to DIE, and draw then plays explosions in place of the centre turret.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.Rocket;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.player.Player;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class BossShip extends Boss{
	
	public float time_bossshipdie;
	
	/**
	 * Counts turrets that have gone from LIFE to DIE; each adds one only at that change, so 6
	 * means every turret in arrGunship is down.
	 */
	int countdie;
	
	/**
	 * Seconds spent drawing in the DIE state, used to time the death explosions.
	 */
	float time_boss_exp;
	
	boolean gunreadly;//sung san sang
	
	/**
	 * Rises only while running and after the descent stops, and goes back to 0 once past 2, giving
	 * each turret one shot per cycle.
	 */
	float time_bullet;// reload bullet
	
	float time_explosion2;
	
	TextureRegion region;
	
	/**
	 * Turrets that player bullets and rockets can hit; gun7 is not added, so it is only moved and
	 * drawn.
	 */
	Array<GunShip> arrGunship;
	
	GunShip gun1;
	GunShip gun2;
	GunShip gun3;
	GunShip gun4;
	GunShip gun5;
	GunShip gun6;
	GunShip gun7;
	/**
	 * Each turret starts at the hull position plus the same offset that update reuses every frame,
	 * so the two sets of offsets must stay in step.
	 */
	public BossShip () {
		boss_state = BOSS_STATE.LIFE;
		x = 133;
		y = -358;
		dy = 2;
		score = 300;
		region = BanMayCoAssets.atlasMap.findRegion("bossship");
		arrGunship = new Array<GunShip>();
		gun1 = new GunShip(x + 14, y + 213, BanMayCoAssets.atlasMap.findRegion("gunship2"),
				BanMayCoAssets.atlasMap.findRegion("gun2shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship2overlaps"));
		gun2 = new GunShip(x + 181, y + 213, BanMayCoAssets.atlasMap.findRegion("gunship2"),
				BanMayCoAssets.atlasMap.findRegion("gun2shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship2overlaps"));
		gun3 = new GunShip(x + 14, y + 288, BanMayCoAssets.atlasMap.findRegion("gunship2"),
				BanMayCoAssets.atlasMap.findRegion("gun2shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship2overlaps"));
		gun4 = new GunShip(x + 179, y + 288, BanMayCoAssets.atlasMap.findRegion("gunship2"),
				BanMayCoAssets.atlasMap.findRegion("gun2shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship2overlaps"));
		gun5 = new GunShip(x + 92, y + 35, BanMayCoAssets.atlasMap.findRegion("gunship1"),
				BanMayCoAssets.atlasMap.findRegion("gun1shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship1overlaps"));
		gun5.blood = 300;
		gun6 = new GunShip(x + 90, y + 106, BanMayCoAssets.atlasMap.findRegion("gunship1"),
				BanMayCoAssets.atlasMap.findRegion("gun1shipdie"), BanMayCoAssets.atlasMap.findRegion("gunship1overlaps"));
		gun6.blood = 300;
		gun7 = new GunShip(x + 81, y + 252, BanMayCoAssets.atlasMap.findRegion("gunship3"),
				BanMayCoAssets.atlasMap.findRegion("gunship2"), BanMayCoAssets.atlasMap.findRegion("gunship1overlaps"));
		arrGunship.add(gun1);
		arrGunship.add(gun2);
		arrGunship.add(gun3);
		arrGunship.add(gun4);
		arrGunship.add(gun5);
		arrGunship.add(gun6);
	}
	
	public void update (float delta, boolean running, PlayScreen playscreen) {
		y += dy;
		// With y starting at -358 and rising 2 per update, the hull passes 358 on the 359th update
		// (y = 360), stops there, and its guns become ready.
		if (y > 358) {
			dy = 0;
			gunreadly = true;
		}
		if (running) {
			time_explosion2 += Gdx.graphics.getDeltaTime();
			for (GunShip gun : arrGunship) {
				for (PlayerBullet bullet : playscreen.arrBulletPlayer) {
					// Only a live bullet on a live turret counts: the bullet explodes and its
					// damge is taken from the turret's blood.
					if (gun.Bounds().overlaps(bullet.Bounds())) {
						if (bullet.state==Bullet.STATE.LIFE) {
							if (gun.state == GunShip.Gunship.LIFE) {
								bullet.state = Bullet.STATE.EXPLOSION;
								gun.blood -= bullet.damge;
								gun.isoverlaps = true;
							}
						}
					}
				}
				for (Rocket rocket : playscreen.arrRocket) {
					if(gun.Bounds().overlaps(rocket.Bounds())) {
						// A rocket takes a flat 100 only while in its explosion state with
						// timeremove past 0.99.
						if (rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION) {
							if(rocket.timeremove>0.99f){
								gun.blood -= 100;
								gun.isoverlaps = true;
							}
						}
					}
				}
				// The LIFE check lets each turret add to countdie once.
				if(gun.blood<=0&&gun.state==GunShip.Gunship.LIFE){
					gun.state=GunShip.Gunship.DIE;
					countdie+=1;
				}
			}
			
		}
		// Re-anchoring every frame keeps the turrets on the hull while it descends.
		gun1.update(x + 14, y + 213);
		gun2.update(x + 181, y + 213);
		gun3.update(x + 14, y + 288);
		gun4.update(x + 179, y + 288);
		gun5.update(x + 92, y + 35);
		gun6.update(x + 90, y + 106);
		gun7.update(x + 81, y + 252);
		if (running&&gunreadly) {
			time_bullet += delta;
		}
		// Within a cycle the turrets fire at gun1 0.5 s, gun3 0.7, gun4 0.9, gun2 1.2, gun6 1.3
		// and gun5 1.5, each aimed at the player's centre; creatbullet stops a second shot before
		// the reset.
		if(time_bullet > 0.5f&&gun1.state==GunShip.Gunship.LIFE&&!gun1.creatbullet){
			playscreen.creatbulletBossShip(x + 25, y + 228, playscreen.player.getX() + (playscreen.player.getWidth() / 2)
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun1.creatbullet = true;
		}
		if (time_bullet > 1.2f&&gun2.state==GunShip.Gunship.LIFE&&!gun2.creatbullet) {
			playscreen.creatbulletBossShip(x + 190, y + 228, playscreen.player.getX() + (playscreen.player.getWidth() / 2)
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun2.creatbullet = true;
		}
		if (time_bullet > 0.7f&&gun3.state==GunShip.Gunship.LIFE&&!gun3.creatbullet) {
			playscreen.creatbulletBossShip(x + 25, y + 299, playscreen.player.getX() + (playscreen.player.getWidth() / 2)
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun3.creatbullet = true;
		}
		if (time_bullet >0.9f&&gun4.state==GunShip.Gunship.LIFE&&!gun4.creatbullet) {
			playscreen.creatbulletBossShip(x + 190, y + 299, playscreen.player.getX() + (playscreen.player.getWidth() / 2)
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun4.creatbullet = true;
		}
		if(time_bullet>1.5&&gun5.state==GunShip.Gunship.LIFE&&!gun5.creatbullet) {
			gun5.draw_creat_bullet = true;
			// The pair aims 16 units left and right of the player's centre, so the two shots
			// spread apart.
			playscreen.creatbulletBossShip(x + 87, y + 52, playscreen.player.getX() + (playscreen.player.getWidth() / 2)-16
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			playscreen.creatbulletBossShip(x + 116, y + 52, playscreen.player.getX() + (playscreen.player.getWidth() / 2)+16
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun5.creatbullet = true;
		}
		if(time_bullet>1.3&&gun6.state==GunShip.Gunship.LIFE&&!gun6.creatbullet) {
			gun6.draw_creat_bullet = true;
			playscreen.creatbulletBossShip(x + 90, y + 132, playscreen.player.getX() + (playscreen.player.getWidth() / 2)-16
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			playscreen.creatbulletBossShip(x + 120, y + 132, playscreen.player.getX() + (playscreen.player.getWidth() / 2)+16
					, playscreen.player.getY() + (playscreen.player.getHeight() / 2));
			gun6.creatbullet = true;
		}
		// Past 2 s the cycle restarts and every firing flag clears, including the draw flags of
		// the twin-shot turrets.
		if (time_bullet > 2) {
			time_bullet = 0;
			gun1.creatbullet = false;
			gun2.creatbullet = false;
			gun3.creatbullet = false;
			gun4.creatbullet = false;
			gun5.creatbullet = false;
			gun5.draw_creat_bullet = false;
			gun6.creatbullet = false;
			gun6.draw_creat_bullet = false;
		}
		if(countdie>=6) {
			boss_state = BOSS_STATE.DIE;
		}
		if(boss_state==BOSS_STATE.DIE) {
			region = BanMaydAnimationTexture.bossshipdie;
			// An empty list stops all further collision checks and turret deaths.
			arrGunship.clear();
		}
		
	}
	
	public void draw(SpriteBatch batch, Player player, boolean running) {
			batch.draw(region, x, y);
			gun1.draw(batch, 16, 25, player, gunreadly);
			gun2.draw(batch, 16, 25, player, gunreadly);
			gun3.draw(batch, 16, 25, player, gunreadly);
			gun4.draw(batch, 16, 25, player, gunreadly);
			gun5.draw(batch, 19, 30, player, gunreadly);
			boolean draw_creat_bullet5 = gun5.draw_creat_bullet;
			gun6.draw(batch, 19, 30, player, gunreadly);
			boolean draw_creat_bullet6 = gun6.draw_creat_bullet;
			// While LIFE the centre turret is drawn; after death three explosions play at fixed
			// offsets from the hull for the first 1.5 s, the middle one looping, then nothing is
			// drawn there.
			if (boss_state == BOSS_STATE.LIFE) {
				gun7.draw(batch, 27, 26, player, gunreadly, running);
			}else {
				time_boss_exp += Gdx.graphics.getDeltaTime();
				if (time_boss_exp < 1.5f) {
					batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 69f, y + 74f);
					batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x - 50 , y + 100f);
					batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, false), x + 32, y + 290);
				}
			}
		}
}

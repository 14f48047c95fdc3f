/*
 * Runs a fortress boss that slides down into view, stops, and fights with five mounted guns. It
 * dies once all five guns are destroyed. update moves the hull and drives the middle gun's raise,
 * fire and lower cycle. It also places each gun at a fixed offset from the hull and applies damage
 * from player bullets and rockets. draw renders the hull or its wreck and the guns, then calls
 * rocketboss, which moves the boss rockets and checks them against the player. Some timers advance
 * only while playScreen.running; others use the raw frame delta.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.Rocket;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class BossBlockHouse extends Boss{
	TextureRegion region,regiondie;
	public float time_boss_blockhouse_die;
	Array<GunBlockHouse>arrGun;
	GunBlockHouse sung1,sung2,sung3,sung4,sung5;
	/**
	 * Counts guns that went from LIFE to DIE. The switch only happens from LIFE, so each gun is
	 * counted once and 5 means every gun in arrGun is down.
	 */
	int countdie;
    boolean sung5_fire,drawlade,down_sung5;
    Array<RocketBossBlockHouse>arrrocketboss;
	public BossBlockHouse() {
		boss_state=BOSS_STATE.LIFE;
		// The boss starts above the screen and falls one unit per update until it passes below
		// 380.
		x=80;
		y=810;
		dy=-1;
		score=MathUtils.random(200, 300);
		region=BanMayCoAssets.atlasMap.findRegion("locot");
		regiondie=BanMayCoAssets.atlasMap.findRegion("locotdie");
		arrGun=new Array<GunBlockHouse>();
		arrrocketboss=new Array<RocketBossBlockHouse>();
		sung1=new GunBlockHouse(x,y, 1,BanMayCoAssets.atlasMap.findRegion("sunglocot1"), BanMayCoAssets.atlasMap.findRegion("sunglocot1d"), BanMayCoAssets.atlasMap.findRegion("sunglocot1s"),200);
		sung2=new GunBlockHouse(x,y, 2,BanMayCoAssets.atlasMap.findRegion("sunglocot2"), BanMayCoAssets.atlasMap.findRegion("sunglocot2d"), BanMayCoAssets.atlasMap.findRegion("sunglocot2s"),300);
		sung3=new GunBlockHouse(x,y, 3,BanMayCoAssets.atlasMap.findRegion("sunglocot3"), BanMayCoAssets.atlasMap.findRegion("sunglocot3d"), BanMayCoAssets.atlasMap.findRegion("sunglocot3s"),400);
		sung4=new GunBlockHouse(x,y, 4,BanMayCoAssets.atlasMap.findRegion("sunglocot4"), BanMayCoAssets.atlasMap.findRegion("sunglocot4d"), BanMayCoAssets.atlasMap.findRegion("sunglocot4s"),200);
		sung5=new GunBlockHouse(x,y, 5,BanMayCoAssets.atlasMap.findRegion("sunglocot5"), BanMayCoAssets.atlasMap.findRegion("sunglocot5d"), BanMayCoAssets.atlasMap.findRegion("sunglocot5s"),700);
		arrGun.add(sung1);
		arrGun.add(sung2);
		arrGun.add(sung3);
		arrGun.add(sung4);
		arrGun.add(sung5);
	}
	/**
	 * Spawns a boss rocket of the given type, built from the player and this boss. Nothing spawns
	 * once the boss is dead.
	 */
	private void creatrocketboss(int type,PlayScreen playscreen)
	{

		if(boss_state==BOSS_STATE.LIFE)
		{
			RocketBossBlockHouse rocket=new RocketBossBlockHouse(playscreen.player, this,type);
		    arrrocketboss.add(rocket);
		}
	}
	/**
	 * Exploded rockets are removed once their timeremove passes 0.99, so each explosion shows for
	 * about a second.
	 */
	public void rocketboss(SpriteBatch batch, float dt,boolean running, PlayScreen playscreen) {
		for (Iterator<RocketBossBlockHouse> iterator = arrrocketboss.iterator(); iterator.hasNext();) {
			RocketBossBlockHouse rocket=iterator.next();
			if(running) {
	    		// time_draw only advances while running, so a paused rocket keeps its position and
	    		// frame.
	    		rocket.time_draw+=rocket.speed*dt;
	    	}
	    	rocket.draw(batch, rocket.time_draw, running);
	    	// A rocket leaving the box from -100 to 680 across or from -100 to 800 down is turned
	    	// into an explosion.
	    	if (rocket.getY() <= -100 || rocket.getY() >= 800 || rocket.getX() < -100 || rocket.getX() > 680) {
	    		rocket.rocket_state=RocketBossBlockHouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
	    	}
	    	if(rocket.rocket_state==RocketBossBlockHouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION)
	    	{
	    		rocket.timeremove+=Gdx.graphics.getDeltaTime();
	    		if(rocket.timeremove>0.99f)
	    		{
	    			iterator.remove();
	    		}
	    	}
	    	// The LIFE check means a rocket costs the player 50 blood only once, because the hit
	    	// switches it to EXPLOSION.
	    	if(rocket.Bounds().overlaps(playscreen.player.Bounds())&&rocket.rocket_state==RocketBossBlockHouse.ROCKETBOSSBLOCKHOUSE_STATE.LIFE)
	    	{
	    		playscreen.bloodplayer-=50;
	    		rocket.rocket_state=RocketBossBlockHouse.ROCKETBOSSBLOCKHOUSE_STATE.EXPLOSION;
	    	}
		}
	}
   float time_rungmanhinh,y_sung5,anim_sung5,time_sung5_readly,time_sung5fire,time_boss_exp;
	@Override
	public void update(float dt, PlayScreen  playScreen) {
		playScreen.creatlocot=false;
		if(playScreen.running)
		time_rungmanhinh+=dt;
		
		// y moves on every call, even while paused. Starting at 810 with dy -1, it drops below 380
		// after 431 updates, and then dy and the background speed are set to 0.
		y+=dy;
		if(y<380)
		{
			// drawlade never goes back to false. After it is set, guns 1 to 4 can be hit by
			// bullets.
			drawlade=true;
			if(playScreen.running)	time_sung5_readly+=dt;
			dy=0;
			BanMayCoAssets.speedBackground=0;
			// After 5 seconds stopped with the middle gun alive, y_sung5 rises one unit per update
			// until it is capped at y+100, which arms the gun. One second later it fires one
			// rocket of each type 1 to 5, resets its timers and starts sinking.
			if(time_sung5_readly>5&&sung5.state==GunBlockHouse.BlockHouseGun.LIFE)
			{
				y_sung5+=1f;
				if(y_sung5>y+100)
				{
					y_sung5=y+100;
					sung5_fire=true;
				}
			}
			if(sung5_fire)
			{
			time_sung5fire+=dt;
			if(time_sung5fire>1&&sung5.state==GunBlockHouse.BlockHouseGun.LIFE)
			{
			      creatrocketboss(1, playScreen);
				  creatrocketboss(2, playScreen);
				  creatrocketboss(3, playScreen);
				  creatrocketboss(4, playScreen);
				  creatrocketboss(5, playScreen);
				sung5_fire=false;
				anim_sung5=0;
				time_sung5fire=0;
				time_sung5_readly=0;
				down_sung5=true;
			}
			// Shot down while armed, the gun stops firing and sinks back.
			else if(sung5.state==GunBlockHouse.BlockHouseGun.DIE)
			{
				sung5_fire=false;
				down_sung5=true;
			}
			}
			if(down_sung5)
			{
				// The gun sinks one unit per update until it is clamped back at its rest offset of
				// y+43.
				y_sung5-=1f;
				if(y_sung5<y+43)
				{
					y_sung5=y+43;
					down_sung5=false;
				}
			}
		}
		else y_sung5=y+43;
		// Guns are placed again every update so they follow the hull as it moves.
		sung1.update(dt, x-16, y-5, playScreen, drawlade);
		sung2.update(dt, 184+x, y-2, playScreen, drawlade);
		sung3.update(dt, x, 180+y, playScreen, drawlade);
		sung4.update(dt, 279+x, 180+y, playScreen, drawlade);
		sung5.update(dt, 93+x, y_sung5, playScreen, drawlade);
		for(GunBlockHouse gun:arrGun) {
			for(PlayerBullet bb:playScreen.arrBulletPlayer)
			{
				if(gun.Bounds().overlaps(bb.Bounds())&&bb.state==Bullet.STATE.LIFE&&gun.state==GunBlockHouse.BlockHouseGun.LIFE&&gun.type!=5&&drawlade)
				{
					// The bullet switches to EXPLOSION so it cannot damage the gun again on later
					// updates.
					bb.state=Bullet.STATE.EXPLOSION;
					gun.blood-=bb.damge;
					gun.isoverlaps=true;
				}
				// the middle gun can only be hit while it is raised and firing
				if(gun.Bounds().overlaps(bb.Bounds())&&bb.state==Bullet.STATE.LIFE&&gun.state==GunBlockHouse.BlockHouseGun.LIFE&&gun.type==5&&sung5_fire)
				{
					bb.state=Bullet.STATE.EXPLOSION;
					gun.blood-=bb.damge;
					gun.isoverlaps=true;
				}
			}
			for(Rocket rk:playScreen.arrRocket)
			{
				// A player rocket takes a flat 100 from each gun it overlaps, on every update
				// where it is exploded and its timeremove is past 0.99.
				if(rk.Bounds().overlaps(gun.Bounds())&&rk.rocket_state==Rocket.ROCKET_STATE.EXPLOSION&&rk.timeremove>0.99f)
				{
					gun.blood-=100;
				}
			}
			if(gun.blood<=0&&gun.state==GunBlockHouse.BlockHouseGun.LIFE)
			{
				gun.state=GunBlockHouse.BlockHouseGun.DIE;
				countdie++;
			}
		}
		if(countdie>=5)
		{
			boss_state=BOSS_STATE.DIE;
		}
	}

	@Override
	public void draw(SpriteBatch batch, PlayScreen playScreen,float dt) {
		switch(boss_state)
		{
		case LIFE:
			batch.draw(region, x, y);
			break;
		case DIE:
			// The wreck is drawn at the size of the living hull's region.
			batch.draw(regiondie, x, y,1,1,region.getRegionWidth(), region.getRegionHeight(),1, 1, 0);
			// This timer uses the frame delta, not dt, so the 1.5-second explosion plays whether
			// or not the game is running.
			time_boss_exp+=Gdx.graphics.getDeltaTime();
			if(time_boss_exp<1.5f)
			{
				batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, true), x+69, y+74);
				batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_boss_exp, true), x+50, y+100);
				batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_boss_exp, true), x+32, y+290);
			}
			break;
		}
		sung5.draw(batch, playScreen,dt);
		sung1.draw(batch, playScreen,dt);
		sung2.draw(batch, playScreen,dt);
		sung3.draw(batch, playScreen,dt);
		sung4.draw(batch, playScreen,dt);
		rocketboss(batch, dt, playScreen.running, playScreen);
		 // The muzzle effect is drawn only while the middle gun is armed. Its frame timer is reset
		 // when the gun fires.
		 if(sung5_fire) { 
			  anim_sung5+=dt; 
			  batch.draw(BanMaydAnimationTexture.hieuungsunglocot5.getKeyFrame(anim_sung5, true), x+32,y+94); }
		 

	}


}

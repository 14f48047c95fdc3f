/*
 * Static store for the game's atlases, skins, music and sounds, plus map difficulty offsets,
 * weather flags and player stats that other classes read directly. Every loader takes
 * already-loaded assets from LoadingAssetsScreen's two managers: images from manage and audio from
 * manage1. load also reads settings and applies the current player type. loadMapinfo and thoitiet
 * derive per-map values from mapID. The play, pause and vibrate helpers check SettingGame
 * themselves, so callers need not.
 */
package com.WelveZa.sky.war.fighter.game;

import com.WelveZa.sky.war.fighter.screen.LoadingAssetsScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class BanMayCoAssets {

	public static boolean killPercen=false;
	public static boolean halfBlood=false;
	public static boolean hotong=false;
	public static TextureAtlas atlasMenu;
	public static TextureAtlas atlastPlay;
	public static TextureAtlas atlasMap;
	
	public static Music rainmusic;
	public static Music windmusic;
	public static Sound enemydie;
	
	/**
	 * Read by loadMapinfo and thoitiet to choose the per-map values.
	 */
	public static int mapID = 1;
	public static int speedBackground = 1;

	public static Skin skinMenu;
	public static Skin skinPlay;
	public static Skin skinMap;
	/**
	 * Set by loadMapinfo and added to each enemy's blood and damage in Enemy.set.
	 */
	public static int HESOMAU=0;
/**
 * Halved with integer division before being added to enemy damage in Enemy.set.
 */
public static int HESODAMGE=0;
public static int HESO_SOLUONG=0;
public static int HESO_BLOOD_MINISTER=0;
public static boolean rain=false;
public static boolean snow=false;
public static boolean clound=false;
 public static int thoitiet;
	
	/*----------------------------SELECT MAP--------------------------------------*/
	public static Skin skinSelectmap;
	public static TextureAtlas atlasSelectmap;
	
	/*-------------------------------UPGRADE--------------------------------------*/
	public static Skin skinUpgrade;
	public static TextureAtlas atlasUpgrade;
	
	
	/*-------------------------SKIN--------------------------------------------*/
	public static Skin skinNapxu;
	
	
	/*------------------------------------MUSIC---------------------------------*/
	public static Music mainMenu;
	public static Sound clicked;
	public static Sound fire;
	public static Sound	anvatpham;
	public static Music	explosion	;
	public static Sound phongtenlua;
	public static Music exp2;
	public static Music exp3;
	
	public static Music manchoi1;
	public static Music manchoi2;
	public static Music manchoi3;
	public static Music boss;
	public static Music maybayplayer;

	public static int countDETU=0;
	public static int countTenLua=1;
	public static Sound maybaygan;
	public static Sound maybayto;
	public static Sound maybayxa;
	public static Sound radio;
	public static void load()
	{
	SettingGame.load();
		 
		// AssetManager.get throws if the path was not queued and fully loaded in that manager, so
		// loading must finish before this runs.
		atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
		
		 skinMenu = new Skin(atlasMenu);
		 
		 mainMenu=LoadingAssetsScreen.manage1.get("sound/Mainmenu.ogg", Music.class);
		 anvatpham=LoadingAssetsScreen.manage1.get("sound/anvatpham.ogg", Sound.class);
		 explosion=LoadingAssetsScreen.manage1.get("sound/explosion.ogg", Music.class);
		 exp2=LoadingAssetsScreen.manage1.get("sound/exp2.ogg", Music.class);
		 exp3=LoadingAssetsScreen.manage1.get("sound/exp3.ogg", Music.class);
		 phongtenlua=LoadingAssetsScreen.manage1.get("sound/Phongtenlua.ogg", Sound.class);
		 clicked=LoadingAssetsScreen.manage1.get("sound/click.mp3", Sound.class);
		 fire=LoadingAssetsScreen.manage1.get("sound/fire.ogg", Sound.class);
		 rainmusic=LoadingAssetsScreen.manage1.get("sound/rain.mp3", Music.class);
		 windmusic=LoadingAssetsScreen.manage1.get("sound/wind.mp3", Music.class);
		 enemydie=LoadingAssetsScreen.manage1.get("sound/unitchet.mp3", Sound.class);
		 
		 manchoi1=LoadingAssetsScreen.manage1.get("sound/manchoi.ogg", Music.class);
		 manchoi2=LoadingAssetsScreen.manage1.get("sound/manchoi2.mp3", Music.class);
		 manchoi3=LoadingAssetsScreen.manage1.get("sound/manchoi3.mp3", Music.class);
		 boss=LoadingAssetsScreen.manage1.get("sound/boss.ogg", Music.class);
		 maybayplayer=LoadingAssetsScreen.manage1.get("sound/maybayplayer.ogg", Music.class);
		 
		 
		 maybaygan=LoadingAssetsScreen.manage1.get("sound/Maybaygan.mp3", Sound.class);
		 maybayto=LoadingAssetsScreen.manage1.get("sound/Maybayto.mp3", Sound.class);
		 maybayxa=LoadingAssetsScreen.manage1.get("sound/Maybayxa.mp3", Sound.class);
		 radio=LoadingAssetsScreen.manage1.get("sound/Radio.mp3", Sound.class);

		 // Applies the stats for the current type_player, which is 1 unless changed earlier.
		 setPlayer(type_player);
		 
	}
	
	public static void loadMenu() {
		 atlasMenu = LoadingAssetsScreen.manage.get("images/menu/menu.pack");
		 
		 skinMenu = new Skin(atlasMenu);
	}
	

	public static void loadSelectMap() {
		 atlasSelectmap = LoadingAssetsScreen.manage.get("images/selectmap/selectmap.pack");
		 skinSelectmap = new Skin(atlasSelectmap);
	}

	public static void loadUpgrade() {
		 atlasUpgrade = LoadingAssetsScreen.manage.get("images/upgrade/upgrade.pack");
		 skinUpgrade = new Skin(atlasUpgrade);
	}

	public static void loadPlay() {
				 atlastPlay = LoadingAssetsScreen.manage.get("images/play/play.pack");
				 skinPlay = new Skin(atlastPlay);
				 
				 // The map1 atlas is loaded into skinMap alongside the play atlas.
				 atlasMap = LoadingAssetsScreen.manage.get("images/map1/map1.pack");
				 skinMap = new Skin(atlasMap);
	}
	
	//----------------------------------------THONG SO PLAYER---------------------------//
	public static float blood_player;
	public static float damage_bullet;
	public static float time_bullet;

	public static int type_player =1;
	/**
	 * Types 1 to 4 set health, bullet damage and time_bullet, and any other value leaves the
	 * previous stats. The parameter shadows the static field, which is not updated here.
	 */
	public static void setPlayer (int type_player){
	
		switch (type_player) {
		case 1:
			blood_player=160;
			damage_bullet=5;
			time_bullet=10;
			break;
		case 2:
			blood_player=220;
			damage_bullet=8;
			time_bullet=10;
			break;
		case 3:
			blood_player=250;
			damage_bullet=11;
			time_bullet=10;
			break;
		case 4:
			blood_player=250;
			damage_bullet=13;
			time_bullet=10;
			break;

		}
		
	}
	/**
	 * Sets the enemy offsets and background name from the tens band of mapID. Example: mapID 25
	 * gives HESOMAU 10 and HESODAMGE 5. An enemy set with blood 20 and damge 3 then has 30 blood
	 * and 5/2 + 3 = 5 damage.
	 */
	public static void loadMapinfo()
	{
		if(mapID<10)
		{
			HESOMAU=0;
			HESODAMGE=0;
			HESO_SOLUONG=0;
			HESO_BLOOD_MINISTER=0;
			BanMaydAnimationTexture.map = "mapocean";
		}
		if(mapID>10&&mapID<20)
		{
			HESOMAU=5;
			HESODAMGE=2;
			HESO_SOLUONG=0;
			HESO_BLOOD_MINISTER=20;
			BanMaydAnimationTexture.map = "mapforestday";
		}
		if(mapID>20&&mapID<30)
		{
			HESOMAU=10;
			HESODAMGE=5;
			HESO_SOLUONG=1;
			HESO_BLOOD_MINISTER=30;
			BanMaydAnimationTexture.map = "mapcitynight";
		}
		if(mapID>30&&mapID<40)
		{
			HESOMAU=15;
			HESODAMGE=10;
			HESO_SOLUONG=1;
			HESO_BLOOD_MINISTER=40;
			BanMaydAnimationTexture.map = "mapsamac";
		}

		if(mapID>40&&mapID<50)
		{
			HESOMAU=20;
			HESODAMGE=12;
			HESO_SOLUONG=1;
			BanMaydAnimationTexture.map = "mapforestnight";
		}

		if(mapID>50&&mapID<60)
		{
			HESOMAU=20;
			HESODAMGE=12;
			HESO_SOLUONG=1;
			BanMaydAnimationTexture.map = "maptuyet";
		}
		if(mapID>60&&mapID<70)
		{
			HESOMAU=20;
			HESODAMGE=12;
			HESO_SOLUONG=1;
			BanMaydAnimationTexture.map = "mapcityday";
		}
		if(mapID>70&&mapID<80)
		{
			HESOMAU=25;
			HESODAMGE=12;
			HESO_SOLUONG=2;
			BanMaydAnimationTexture.map = "mapoceanstone";
		}
		if(mapID>80&&mapID<90)
		{
			HESOMAU=25;
			HESODAMGE=12;
			HESO_SOLUONG=3;
			BanMaydAnimationTexture.map = "mapocean";
		}
		if(mapID>90&&mapID<100)
		{
			HESOMAU=25;
			HESODAMGE=13;
			HESO_SOLUONG=3;
			BanMaydAnimationTexture.map = "mapsamac";
		}

	}
	
	public static void thoitiet()
	{
		// The roll is inclusive from 1 to 5: 1 is rain, 2 is cloud, 3 is snow, and 4 and 5 are
		// clear. Clear weather is therefore twice as likely as each other kind.
		thoitiet=MathUtils.random(1, 5);
		switch(thoitiet)
		{
			case 1:
				 rain=true;
				 clound=false;
				 snow=false;
				break;
			case 2:
				 rain=false;
				 clound=true;
				 snow=false;
				break;
			case 3:
				 rain=false;
				 clound=false;
				 snow=true;
				break;
			case 4:
			case 5:
				 rain=false;
				 clound=false;
				 snow=false;
				break;
		}
		// Maps 31 to 39 drop rain and snow but keep clound, so they get clouds or clear skies
		// only.
		if(mapID>30&&mapID<40)
		{
			 rain=false;
			 snow=false;
		}
	}

	public static ImageButton createImageButton(String RegionImg1, String RegionImg2, Skin skin) {
        // tao image button style
        ImageButton.ImageButtonStyle saveBuff = new ImageButton.ImageButtonStyle();
        // The up and down looks are the named drawables from skin. Skin.getDrawable throws if a
        // name is missing.
        saveBuff.up = skin.getDrawable(RegionImg1);
        saveBuff.down = skin.getDrawable(RegionImg2);
        // tao image button bang button style nhan dc
        return new ImageButton(saveBuff);
    }
	//ham load Animation
	private static TextureRegion[] loadTextureRegionBox(String region, int rows, int cols,TextureAtlas atlas) {
        // Cuts the named atlas region into a rows by cols grid and flattens it row by row.
        // Example: a 400 by 200 region with rows 2 and cols 4 gives 100 by 100 frames, with
        // indices 0 to 3 from the top row and 4 to 7 from the bottom. Leftover pixels from an
        // uneven split are dropped, and an unknown name leaves TTR null.
        int id = 0;
        TextureRegion TTR = atlas.findRegion(region);
        TextureRegion[][] frame1 = TTR.split(TTR.getRegionWidth() / cols, TTR.getRegionHeight() / rows);
        TextureRegion[] keyFrame = new TextureRegion[rows * cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                keyFrame[id] = frame1[i][j];
                id++;
            }
        }
        return keyFrame;
    }
	public static Animation loadAnimation(float timeframe, String region, int rows, int cols,TextureAtlas atlas) {
        // timeframe is the number of seconds each frame is shown.
        return new Animation(timeframe, loadTextureRegionBox(region, rows, cols,atlas));
    }

	// ham khoi tao rung
	public static void vibrate(int miniseconds) {
        // Does nothing when the vibrate setting is off.
        if (SettingGame.getVibrate()) {
            Gdx.input.vibrate(miniseconds);
        }
    }
	
	public static void playMusic(Music music,boolean loop)
	{
		if(SettingGame.getVolume())
		{
			// Avoids restarting a track that is already playing. The looping flag is still
			// reapplied on every call.
			if(!music.isPlaying())
			{
				music.play();
			}
			if(loop)
			{
				music.setLooping(true);
			}else
			{
				music.setLooping(false);
			}		
		}else{
			// With volume off the track is paused, which keeps its position for a later playMusic.
			music.pause();
		}
	}
	
	public static void stopMusic(Music music)
	{
		music.pause();
	}
	
	public static void stopAllMusic()
	{
		// Pausing keeps each track's position. destroyMusic stops instead, so the next play starts
		// from the beginning.
		mainMenu.pause();
		anvatpham.pause();
		explosion.pause();
		exp2.pause();
		exp3.pause();
		maybayplayer.pause();
		phongtenlua.pause();
		clicked.pause();
		fire.pause();
		rainmusic.pause();
		windmusic.pause();
		enemydie.pause();
		
		manchoi1.pause();
		manchoi2.pause();
		manchoi3.pause();
		boss.pause();
		
		
	
	}
	public static void destroyMusic()
	{
		mainMenu.stop();
		anvatpham.stop();
		explosion.stop();
		exp2.stop();
		exp3.stop();
		maybayplayer.stop();
		phongtenlua.stop();
		clicked.stop();
		fire.stop();
		rainmusic.stop();
		windmusic.stop();
		enemydie.stop();
		
		manchoi1.stop();
		manchoi2.stop();
		manchoi3.stop();
		boss.stop();
	}
	public static void playsound(Sound sound,float volumn)
	{
		if(SettingGame.getVolume())
		{
			// volumn goes straight to Sound.play, which expects a value from 0 to 1.
			sound.play(volumn);
		}	
	}
	
}

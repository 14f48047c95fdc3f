/*
 * Holds every play-screen image, animation and background texture in public static fields that the
 * rest of the game reads directly. loadplay pulls its regions from BanMayCoAssets.atlastPlay and
 * loadMap pulls from BanMayCoAssets.atlasMap, so both atlases must be loaded before these methods
 * run. loadbackground builds five full-screen textures from the static map folder name. loadenemy
 * only copies entries out of the enemy array that loadMap fills, so loadMap must run first or the
 * five enemy fields receive nulls.
 */
package com.WelveZa.sky.war.fighter.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BanMaydAnimationTexture {

	/**
	 * Five background layers, created as new Texture objects on each loadbackground call rather
	 * than taken from an atlas.
	 */
	public static Texture background1,background2,background3,background4,background5;

	
	//------------ Menu-------------

	public static void loadMenu () {

	}
	//------------ Play-------------
	
	public static TextureRegion giftStar,giftbulletL;
	
	/**
	 * Folder name under images/background that loadbackground reads, so it has to be set before
	 * that method is called.
	 */
	public static String  map ="";
	
		
	/**
	 * Looks up each play region by its atlas name; TextureAtlas.findRegion returns null for a name
	 * that is not in the atlas, so a missing entry surfaces only when the field is drawn.
	 */
	public static void loadplay () {
	
		missionplane = BanMayCoAssets.atlastPlay.findRegion("missionplane");
		missionlocot = BanMayCoAssets.atlastPlay.findRegion("missionlocot");
		missiontau = BanMayCoAssets.atlastPlay.findRegion("missionboat");
		missiontank = BanMayCoAssets.atlastPlay.findRegion("missiontank");
		missionplane2 = BanMayCoAssets.atlastPlay.findRegion("missionplane2");
		missionlocot2 = BanMayCoAssets.atlastPlay.findRegion("missionlocot2");
		missiontau2 = BanMayCoAssets.atlastPlay.findRegion("missionboat2");
		missiontank2 = BanMayCoAssets.atlastPlay.findRegion("missiontank2");
		
		background3d = BanMayCoAssets.atlastPlay.findRegion("background3D");
		
		enemygift = BanMayCoAssets.atlastPlay.findRegion("enemygift");
		giftin = BanMayCoAssets.atlastPlay.findRegion("rouin");
		gifton = BanMayCoAssets.atlastPlay.findRegion("rouon");
		
		player1 = BanMayCoAssets.atlastPlay.findRegion("mb1");
		player2 = BanMayCoAssets.atlastPlay.findRegion("mb2");
		player3 = BanMayCoAssets.atlastPlay.findRegion("mb3");
		player4 = BanMayCoAssets.atlastPlay.findRegion("mb4");
		// findRegions returns every region sharing the name, ordered by its index, so the frame
		// order follows the numbered entries in the atlas and each frame is held 0.1 s.
		duoi_player = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("sm"));
		playershadow = BanMayCoAssets.atlastPlay.findRegion("playershadow");
		
		kid = BanMayCoAssets.atlastPlay.findRegion("kid");
		kidshadow = BanMayCoAssets.atlastPlay.findRegion("kidshadow");
		playerleft = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("playerLeft"));
		playerleftcomplate = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("playerLeftComplate"));
		playerright = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("playerRight"));
		playerrightcomplate = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("playerRightComplate"));

		scanskill =  BanMayCoAssets.atlastPlay.findRegion("huydiet");
		
		// Built from a single region through the varargs constructor, so this is a one-frame
		// animation that shows the same image at any state time.
		bullet1 = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegion("bullet"));
		bullet2 = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegion("bullet2"));
		bullet3 = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegion("bullet3"));
		bullet4 = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegion("bullet4"));
		// Unlike bullet1 to bullet4, this uses findRegions, so it plays every indexed "la" frame
		// in sequence.
		bullet5 = new Animation(0.1f, BanMayCoAssets.atlastPlay.findRegions("la"));
		expbullet = BanMayCoAssets.loadAnimation(0.1f, "expbullet", 1, 4, BanMayCoAssets.atlastPlay);
		bulletEnemy1 = BanMayCoAssets.atlastPlay.findRegion("enemybullet1");
		bulletEnemy2 = BanMayCoAssets.atlastPlay.findRegion("enemybullet2");
		bulletEnemy3 = BanMayCoAssets.atlastPlay.findRegion("slow");
		
		// Each frame is held 0.03 s, more than three times faster than the 0.1 s animations above,
		// so the explosion runs through its frames quickly.
		explosion = new Animation(0.03f, BanMayCoAssets.atlastPlay.findRegions("exp1"));
		khungmau = BanMayCoAssets.atlastPlay.findRegion("khungmau");
		khungmau2 = BanMayCoAssets.atlastPlay.findRegion("khungmau2");
		blood = BanMayCoAssets.atlastPlay.findRegion("blood");
		blood1 = BanMayCoAssets.atlastPlay.findRegion("blood2");
		
		giftHP  =BanMayCoAssets.atlastPlay.findRegion("iconHP");
		giftbulletM = BanMayCoAssets.atlastPlay.findRegion("iconM");
		giftbulletS = BanMayCoAssets.atlastPlay.findRegion("iconS");
		giftUSD = BanMayCoAssets.atlastPlay.findRegion("iconUSD");
		giftDetu = BanMayCoAssets.atlastPlay.findRegion("detu");
		giftBaove = BanMayCoAssets.atlastPlay.findRegion("skillshieldicon");
		giftBom = BanMayCoAssets.atlastPlay.findRegion("bom");
		giftTenlua = BanMayCoAssets.atlastPlay.findRegion("rocketicon");
		gift = BanMayCoAssets.atlastPlay.findRegion("gift");


		bloodBoss = BanMayCoAssets.atlastPlay.findRegion("bloodboss");
		nonBloodboss = BanMayCoAssets.atlastPlay.findRegion("nonbloodboss");
		break1 = BanMayCoAssets.atlastPlay.findRegion("break1");
		break2= BanMayCoAssets.atlastPlay.findRegion("break2");
		break3 = BanMayCoAssets.atlastPlay.findRegion("break3");

		sapchet = BanMayCoAssets.atlastPlay.findRegion("sapchet");
		
		bars1 = BanMayCoAssets.atlastPlay.findRegion("bars");
		barsplane = BanMayCoAssets.atlastPlay.findRegion("bars2");
		star1 = BanMayCoAssets.atlastPlay.findRegion("star1");
		star2 = BanMayCoAssets.atlastPlay.findRegion("star2");
		star3 = BanMayCoAssets.atlastPlay.findRegion("star3");
		
		clound1 = BanMayCoAssets.atlastPlay.findRegion("clound1");
		clound2 = BanMayCoAssets.atlastPlay.findRegion("clound2");

		smok = BanMayCoAssets.loadAnimation(0.1f, "smok", 1, 12, BanMayCoAssets.atlastPlay);
		hieuungmua = BanMayCoAssets.atlastPlay.findRegion("blur2");
		hieuungtuyet = BanMayCoAssets.atlastPlay.findRegion("blur");
	
	}
	
	/**
	 * Reads map1.jpg to map5.jpg from the folder named by the static map field; the int argument
	 * does not take part in building the paths.
	 */
	public static void loadbackground (int mapid) {
		background1 = new Texture(Gdx.files.internal("images/background/"+map+"/map1.jpg"));
		// Linear filtering for both minification and magnification smooths the background when it
		// is scaled to the screen size.
		background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background2 = new Texture(Gdx.files.internal("images/background/"+map+"/map2.jpg"));
		background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background3 = new Texture(Gdx.files.internal("images/background/"+map+"/map3.jpg"));
		background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background4 = new Texture(Gdx.files.internal("images/background/"+map+"/map4.jpg"));
		background4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		background5 = new Texture(Gdx.files.internal("images/background/"+map+"/map5.jpg"));
		background5.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
	}

	/**
	 * Loads map-specific sprites from the second atlas; the boss and wave animations use 0.2 s and
	 * 0.05 s frames.
	 */
	public static void loadMap () {

		boss1 = new Animation(0.2f, BanMayCoAssets.atlasMap.findRegions("boss1"));
		bossShadow = new Animation(0.2f, BanMayCoAssets.atlasMap.findRegions("bossShadow"));
		vetbanboss = BanMayCoAssets.atlasMap.findRegion("dom");
		bossdie = BanMayCoAssets.atlasMap.findRegion("boss1die");

		fire1 = BanMayCoAssets.loadAnimation(0.1f, "fire1", 1, 12, BanMayCoAssets.atlasMap);
		bulletboss1 = BanMayCoAssets.loadAnimation(0.1f, "missile", 1, 6, BanMayCoAssets.atlasMap);
		bulletboss2 = new Animation(0.1f, BanMayCoAssets.atlasMap.findRegion("rocket2"));
		rocketbossblockhouse1 = new Animation(0.1f, BanMayCoAssets.atlasMap.findRegion("danlocot1"));
		
		// Fills slots 1 to 32 from regions named "enemy1" to "enemy32"; slot 0 is never assigned
		// and stays null, which matches loadenemy only ever reading indices 1 and above.
		for (int i = 1; i < 33; i++) {
			enemy[i] =  BanMayCoAssets.atlasMap.findRegion("enemy" + i);
		}
		enemyshadow = BanMayCoAssets.atlasMap.findRegion("enemyshadow");
		
		thuyen1 = BanMayCoAssets.atlasMap.findRegion("thuyen1");
		thuyen1die = BanMayCoAssets.atlasMap.findRegion("thuyen1die");
		gunBoat = BanMayCoAssets.atlasMap.findRegion("gunBoat");
		wave1 = new Animation(0.05f, BanMayCoAssets.atlasMap.findRegions("wave1"));
		phao = BanMayCoAssets.atlasMap.findRegion("phao1");
		sungphao = BanMayCoAssets.atlasMap.findRegion("sungphao1");
		daudanphao = BanMayCoAssets.atlasMap.findRegion("danphao1");		
		
		explosion2 = new Animation(0.05f, BanMayCoAssets.atlasMap.findRegions("exp2"));
		bossshipdie  = BanMayCoAssets.atlasMap.findRegion("bossshipdie");
		
		canhquat = BanMayCoAssets.atlasMap.findRegion("canhquat");
		tenluakkc = BanMayCoAssets.atlasMap.findRegion("tenluakkc");
		vongxoay = new Animation(0.1f, BanMayCoAssets.atlasMap.findRegions("vongxoay"));
		locot_vongdo = BanMayCoAssets.atlasMap.findRegion("locotas");
		lade = BanMayCoAssets.atlasMap.findRegion("lade");
		hieuungsunglocot5 = new Animation(0.05f, BanMayCoAssets.atlasMap.findRegions("hieuungsunglocot5"));
		
		tankmini = BanMayCoAssets.atlasMap.findRegion("tankmini");
		guntankmini = BanMayCoAssets.atlasMap.findRegion("guntankmini");
		tankminidie = BanMayCoAssets.atlasMap.findRegion("tankminidie");


	}
	 	
	/**
	 * The five enemy sprites for the current level, chosen by loadenemy from the enemy array.
	 */
	public static TextureRegion enemy1,enemy2,enemy3,enemy4,enemy5;
	public static TextureRegion player1,player2,player3,player4,enemygift;
	public static Animation duoi_player;
	public static TextureRegion playershadow;
	public static TextureRegion kid,kidshadow;
	public static Animation playerleft,playerright,playerleftcomplate,playerrightcomplate,wave1,fire1,boss1,bossShadow;
	public static TextureRegion bossdie,vetbanboss;
	/**
	 * Size 33 so that enemy numbers 1 to 32 can be used directly as indices without subtracting
	 * one.
	 */
	public static TextureRegion[] enemy = new TextureRegion[33];
	public static TextureRegion scanskill;
	
	public static Animation bullet1,bullet2,bullet3,bullet4,bullet5,expbullet,bulletboss1,bulletboss2,rocketbossblockhouse1;
	public static TextureRegion bulletEnemy1,bulletEnemy2,bulletEnemy3;
	public static Animation explosion ,explosion2;
	public static Animation smok;
	public static TextureRegion khungmau,khungmau2,blood,missionplane,missionlocot,missiontau,missiontank,nonBloodboss,bloodBoss,break1,break2,break3,sapchet;
	public static TextureRegion bars1,barsplane,star1,star2,star3,blood1,gift;
	public static TextureRegion giftHP,giftbulletM,giftbulletS,giftUSD,giftDetu,giftBom,giftTenlua,giftBaove;
	public static TextureRegion clound1,clound2,thuyen1,thuyen1die,bossshipdie,missionplane2,missionlocot2,missiontau2,missiontank2;
	public static TextureRegion gunBoat,daudanphao,phao,sungphao,enemyshadow,background3d,canhquat,tenluakkc,locot_vongdo,lade,tankmini,guntankmini,tankminidie;
	public static TextureRegion hieuungmua,hieuungtuyet;
	public static Animation vongxoay,hieuungsunglocot5;
	public static TextureRegion giftin,gifton;
	
	/**
	 * Picks five enemy sprites by level range; each range is a half-open interval, so for mapid 25
	 * only the 24 to 29 block matches and sets enemy1 to enemy[13] and enemy5 to enemy[19]. An id
	 * below 1 or above 99 matches no block and leaves the previous assignments in place.
	 */
	public static void loadenemy (int mapid) {
		
		if (mapid >=1 && mapid < 4 ) {
			enemy1  = enemy[1];
			enemy2 = enemy[2];
			enemy3  = enemy[3];
			// The same region can fill two slots, as here, so enemy4 and enemy5 draw the same
			// sprite for levels 1 to 3.
			enemy4  = enemy[7];
			enemy5 = enemy[7];	
		}

		if (mapid >=4 && mapid < 8 ) {
			enemy1  = enemy[4];
			enemy2 =  enemy[5];
			enemy3  = enemy[6];
			enemy4  = enemy[8];
			enemy5 = enemy[11];	
		}	
		
		if (mapid >=8 && mapid < 12 ) {
			enemy1  = enemy[1];
			enemy2 = enemy[6];
			enemy3  = enemy[7];
			enemy4  = enemy[8];
			enemy5 = enemy[12];	
		}
		
		if (mapid >=12 && mapid < 16 ) {
			enemy1  = enemy[2];
			enemy2 = enemy[9];
			enemy3  = enemy[10];
			enemy4  = enemy[15];
			enemy5 = enemy[15];	
		}
		
		if (mapid >=16 && mapid < 20 ) {
			enemy1  = enemy[3];
			enemy2 = enemy[12];
			enemy3  = enemy[15];
			enemy4  = enemy[8];
			enemy5 = enemy[11];	
		}
		
		if (mapid >=20 && mapid < 24 ) {
			enemy1  = enemy[5];
			enemy2 = enemy[12];
			enemy3  = enemy[13];
			enemy4  = enemy[16];
			enemy5 = enemy[17];	
		}
		
		// This block covers six ids (24 to 29), while the blocks before it cover four and the
		// blocks after it cover ten.
		if (mapid >=24 && mapid < 30 ) {
			enemy1  = enemy[13];
			enemy2 = enemy[17];
			enemy3  = enemy[18];
			enemy4  = enemy[7];
			enemy5 = enemy[19];	
		}
		
		if (mapid >=30 && mapid < 40 ) {
			enemy1  = enemy[15];
			enemy2 = enemy[16];
			enemy3  = enemy[19];
			enemy4  = enemy[11];
			enemy5 = enemy[20];	
		}
		
		if (mapid >=40 && mapid < 50 ) {
			enemy1  = enemy[21];
			enemy2 = enemy[22];
			enemy3  = enemy[23];
			enemy4  = enemy[9];
			enemy5 = enemy[23];	
		}			
		
		if (mapid >=50 && mapid < 60 ) {
			enemy1  = enemy[21];
			enemy2 = enemy[24];
			enemy3  = enemy[17];
			enemy4  = enemy[23];
			enemy5 = enemy[21];	
		}
		
		if (mapid >=60 && mapid < 70 ) {
			enemy1  = enemy[22];
			enemy2 = enemy[25];
			enemy3  = enemy[25];
			enemy4  = enemy[10];
			enemy5 = enemy[11];	
		}	
		
		if (mapid >=70 && mapid < 80 ) {
			enemy1  = enemy[26];
			enemy2 = enemy[28];
			enemy3  = enemy[27];
			enemy4  = enemy[29];
			enemy5 = enemy[21];
		}
		
		if (mapid >=80 && mapid < 90 ) {
			enemy1  = enemy[27];
			enemy2 = enemy[30];
			enemy3  = enemy[31];
			enemy4  = enemy[25];
			enemy5 = enemy[29];
		}
		
		// Last block; it uses enemy[32], the highest index loadMap fills.
		if (mapid >=90 && mapid < 100 ) {
			enemy1  = enemy[31];
			enemy2 = enemy[17];
			enemy3  = enemy[22];
			enemy4  = enemy[32];
			enemy5 = enemy[32];
		}

	}
	
	
}

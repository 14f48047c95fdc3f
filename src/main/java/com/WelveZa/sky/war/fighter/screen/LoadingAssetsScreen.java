package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * Startup screen that shows a splash and then a loading view with a random tip, while two
 * AssetManagers load the menu atlas and the sounds. Once both report done, it loads the shared
 * assets and waits until 8 seconds have passed since show(). It then switches to the Menu screen,
 * calling the platform full-screen hook between 7 and 8 seconds.
 */
public class LoadingAssetsScreen extends BaseScreen {
 Texture bg, splay;
 public TextureAtlas loading;
 Animation anim;
 float elapsed;
 TextureRegion tip;
 BitmapFont font_mission;
 int tipIndex;
 String text = "";
 public static AssetManager manage,manage1;
 float stateTime;

 public LoadingAssetsScreen(Game game) {
  super(game);
  // check is cleared here so that the show_full() call in draw can run. draw only calls it while
  // check is still false.
  Datachienco.check =false;
  MainGame.handle.request_full();
 }

 @Override
 public void show() {
  super.show();
  stateTime = 0;
  loading = new TextureAtlas(Gdx.files.internal("images/loading/loading.pack"));
  bg = new Texture(Gdx.files.internal("images/loading/loading.jpg"));
  splay = new Texture(Gdx.files.internal("images/loading/splay.jpg"));
  anim = new Animation(0.1f, loading.findRegions("ld"));
  tip = loading.findRegion("tip");
  font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
  font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
  // The int overload is inclusive, so each of the five tips can be picked.
  tipIndex = MathUtils.random(1, 5);
  switch (tipIndex) {
  case 1:
   text = "Enemy weapons have side effects, be careful.";
   break;
  case 2:
   text = "Boss has its own weaknesses, let's attack on this.";
   break;
  case 3:
   text = "Upgrade health make you survive longer.";
   break;
  case 4:
   text = "Each weapon have different characteristics, choose with care.";
   break;
  case 5:
   text = " Distribute all skill points to attack is two-edge knife, be careful with your selection.";
   break;
  default:
   break;
  }

  // The menu atlas is loaded through the platform-supplied file resolver. The sounds use a manager
  // with the default resolver.
  manage = new AssetManager(MainGame.handle.getResolver());
  manage.load("images/menu/menu.pack", TextureAtlas.class);

  manage1 = new AssetManager();
  manage1.load("sound/Mainmenu.ogg", Music.class);
  manage1.load("sound/click.mp3", Sound.class);
  manage1.load("sound/anvatpham.ogg", Sound.class);
  manage1.load("sound/explosion.ogg", Music.class);
  manage1.load("sound/exp2.ogg", Music.class);
  manage1.load("sound/exp3.ogg", Music.class);
  manage1.load("sound/Phongtenlua.ogg", Sound.class);
  manage1.load("sound/fire.ogg", Sound.class);
  manage1.load("sound/Maybaygan.mp3", Sound.class);
  manage1.load("sound/Maybayto.mp3", Sound.class);
  manage1.load("sound/Maybayxa.mp3", Sound.class);
  manage1.load("sound/Radio.mp3", Sound.class);
  manage1.load("sound/rain.mp3", Music.class);
  manage1.load("sound/wind.mp3", Music.class);
  manage1.load("sound/unitchet.mp3", Sound.class); 
  manage1.load("sound/manchoi.ogg", Music.class);
  manage1.load("sound/manchoi2.mp3", Music.class);
  manage1.load("sound/manchoi3.mp3", Music.class);
  manage1.load("sound/boss.ogg", Music.class);
  manage1.load("sound/maybayplayer.ogg", Music.class);
 }

 @Override
 void draw(float delta) {
  elapsed += delta;
  stateTime += delta;
  // Because of &&, manage1 only gets update calls once manage has finished, so the sounds load
  // after the menu atlas. From then on BanMayCoAssets.load() is called on every frame.
  if (manage.update()&& manage1.update()) {
   BanMayCoAssets.load();
   if(stateTime>7 && Datachienco.check== false){
   MainGame.handle.show_full();
   }
   // The switch needs both loading finished and more than 8 seconds. If loading finishes at 3 s,
   // the screen waits until 8 s. If it finishes at 10 s, the switch happens on that frame.
   if (stateTime > 8)
    game.setScreen(new Menu(game));

  }

  batch.begin();
  // Splash image for the first two seconds, then the loading screen with a tip
  if (elapsed < 2f) {
   batch.draw(splay, 0, 0, 480, 800);
  } else {
   batch.draw(bg, 0, 0);
   // The loading animation runs at 0.1 s per frame and loops, using the same elapsed clock as the
   // splash timer.
   batch.draw(anim.getKeyFrame(elapsed, true), 160, 600);
   batch.draw(tip, 7, 50);
   // The tip is wrapped to 460 pixels and centred, starting 10 pixels from the left edge.
   font_mission.drawWrapped(batch, text, 10, 95, 460, BitmapFont.HAlignment.CENTER);
  }
  batch.end();
 }

}

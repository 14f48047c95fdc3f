/*
 * Runs one level of a vertical scrolling shooter on libGDX. It owns the lists of live objects:
 * player and enemy bullets, aircraft, boats, tanks, cannons, HD981, pickups, rockets, scans,
 * clouds and particles. Each frame draw(delta) branches on GAME_STATE, which moves from a CREAT
 * countdown to RUNNING and then to PAUSE, GAMEOVER or COMPLATED. In RUNNING, running() updates
 * movement and collisions in a fixed order, and drawobject() renders the layers in every state.
 * Touch input steers an invisible Actor that the player sprite follows. loadmap receives this
 * screen each frame and handles the boss, and public methods such as creatEnemy,
 * creatbulletBossShip and warning let outside code add objects.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.Config.GameConfig;
import com.WelveZa.sky.war.fighter.background.ScrollingBackground;
import com.WelveZa.sky.war.fighter.background.HD981;
import com.WelveZa.sky.war.fighter.boss.BulletBossFly;
import com.WelveZa.sky.war.fighter.bullet.EnemyBullet;
import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.bullet.Rocket;
import com.WelveZa.sky.war.fighter.enemy.Cannon;
import com.WelveZa.sky.war.fighter.enemy.EnemyBoat;
import com.WelveZa.sky.war.fighter.enemy.Tank;
import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.gift.Gift;
import com.WelveZa.sky.war.fighter.hs.MyButton;
import com.WelveZa.sky.war.fighter.hs.Particle;
import com.WelveZa.sky.war.fighter.hs.MathOption;
import com.WelveZa.sky.war.fighter.map.LoadMap;
import com.WelveZa.sky.war.fighter.other.Clound;
import com.WelveZa.sky.war.fighter.other.NoteGame;
import com.WelveZa.sky.war.fighter.player.Player;
import com.WelveZa.sky.war.fighter.player.Kids;
import com.WelveZa.sky.war.fighter.player.Minister;
import com.WelveZa.sky.war.fighter.player.ScanSkill;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

import java.util.Iterator;

public class PlayScreen extends BaseScreen
{
    /**
     * Score shown on the HUD. score() raises it by one per frame until it reaches SCORE, so a kill
     * worth 50 makes the counter tick up over 50 frames.
     */
    public int recScore;
    public boolean running;
    /**
     * Static, so the total carries into the next PlayScreen. The replay button and the next button
     * after a game over set it back to 0.
     */
    public static int SCORE = 0;
    Minister hotong;
    /**
     * Chooses the per-frame branch in draw and which input is honoured. Touch steering and the
     * pause button act only in RUNNING.
     */
    public GAME_STATE gameState;
    boolean addRain;
    public long subScore;
    public static int levelshow;

    public BitmapFont font_score, font_note, font_skill, font_mission;
    Image star1, star2, star3, backwin, baove, warning;
    public Image in, on;
    float timeMove, kcMove;
    public float xMove, yMove, xTouch, yTouch;

    Group win;
    /**
     * One-shot guards for the end panels. Each is checked and set inside draw, so the slide, coin
     * award or star drop it guards starts on a single frame instead of restarting every frame.
     */
    boolean star1actor, star2actor, star3actor, pauseActor, gameoveactor, complateactor, condauwinactor;
    boolean addSnow;
    /**
     * Percentage of created aircraft that were shot down, computed in draw as numEnemy[0] /
     * count_enemy * 100 and truncated to an int. It picks the star count on completion.
     */
    public float killpercen;
    ImageButton home, next, replay, share, btnpause;
    public float[] timeLoop;
    /**
     * Invisible actor that touch input moves with moveTo actions. drawplayer copies its position
     * onto the player sprite each frame, so the plane glides to the finger instead of jumping.
     */
    public Actor playerAction;

    /**
     * True while a pointer is down. bulletplayer advances the fire timers and spawns bullets only
     * while it is set.
     */
    public boolean fire = false;
    public boolean movePlayer = false;
    /**
     * Player bullets come from this pool and go back to it in drawbulletplayer, so an obtained
     * bullet may still hold fields from its last use. creatbullet resets each field it relies on.
     */
    public Pool<PlayerBullet> poolBulletPlayer = Pools.get(PlayerBullet.class);
    public float scrollTimer = 0;

    float dXcamera;

    /**
     * Screen phases. CREAT is the countdown and RUNNING updates the world. PAUSE freezes the world
     * behind the shop panel, while GAMEOVER and COMPLATED play an explosion sequence and then show
     * the result panel.
     */
    public enum GAME_STATE
    {
        CREAT, RUNNING, PAUSE, GAMEOVER, COMPLATED
    }

    MoveScreen movescreen;

    /**
     * Seconds each mission icon has shown its highlighted frame. Each is reset when its tang flag
     * is cleared after 0.3 s.
     */
    float time_tangMB, time_tangLC, time_tangT, time_tangXT;

    public Array<EnemyBoat> arrBoat;
    public Array<Tank> arrTank;
    public Array<Cannon> arrCannon;
    public ParticleEffectPool poolparticle, poolparticleSmoke, poolparticleduoinaybay, poolparticleWave, poolparticleRain, poolparticleSnow;
    /**
     * Set on a kill so the matching mission icon flashes: tangMB for aircraft, tangLC for cannons,
     * tangT for boats, tangXT for tanks. draw clears them.
     */
    boolean tangMB, tangLC, tangT, tangXT;
    public Array<EnemyBullet> arrBulletEnemy;
    public Array<ScrollingBackground> arrBGR;
    public Array<PlayerBullet> arrBulletPlayer;
    TextureRegion TTR_player;
    public float time_bullet_player, time_bullet_kid1, time_bullet_kid2;
    boolean killAll;
    public boolean vibrate;
    int number_setStar;
    /**
     * Requests for a one-off scale pulse on the kid or rocket skill button after a pickup. gift()
     * consumes them.
     */
    boolean zoomKid, zoomRoc;
    boolean hidebuutonskill;

    public Array<Enemy> arrEnemy;
    String text;
    /**
     * Kill counts per kind: index 0 is aircraft (Enemy), 1 tanks, 2 boats and 3 cannons.
     * scoreEnemy holds the score earned under the same indexes, and all five slots are shown on
     * the result panel.
     */
    public int[] numEnemy;
    public int[] scoreEnemy;

    /**
     * Enemies created so far per type slot. creatEnemy stops spawning a slot once this reaches
     * HESO_SOLUONG plus the caller's limit.
     */
    public int[] count;
    public Array<NoteGame> arrNote;
    public Array<Rocket> arrRocket;
    public Array<ScanSkill> arrscanskill;
    public Array<Clound> arrClound;
    /**
     * Flags that carry a hit from the overlap test to the damage step in the same loop pass. Each
     * is cleared right after the damage is applied.
     */
    boolean downHPEnemy, downHPplayer, downHPkid1, downHPkid2;
    public Array<Gift> arrGift;

    ShapeRenderer shape;
    public Label totalScore;
    public Label.LabelStyle labelStyle;
    Label[] lblnumEnemy;
    Label[] lblscoreEnemy;

    /**
     * Current health, while player.blood is the maximum. blood() clamps this to the maximum, draws
     * the bar from their ratio and ends the game at zero or below.
     */
    public float bloodplayer;
    /**
     * When false, background() stops spawning cannons on the cannon maps.
     */
    public boolean creatlocot = true;

    public Label totalMoney;
    Label.LabelStyle totalscoreStyle;

    /**
     * Per-type spawn timers for creatEnemy. It and count are sized to 1000 in loadenemy, so a type
     * index must lie in 0..999.
     */
    public float[] time_add_enemy;
    int nhacmanchoi;
    float time_texture_player, time_complate, time_vibrate, time_runningtocomplate, time_effects;
    float time_add_tank, time_add_hd981, time_add_boat;
    float time_bv, time_waring;
    int count_enemy;
    float count_tank = 1;
    float count_boat = 1;
    SpriteBatch batch1;
    Image condauWin, condauLose;
    float count_cannon;
    public Player player;
    float time_creat_bullet_cannon;
    boolean cameraLeft = true;
    int count_bullet_cannon;
    /**
     * While true, maps 1 to 9 and 81 to 89 keep spawning HD981 and boats in background().
     */
    public boolean boss = true;
    boolean showbuttonskill = false;
    ParticleEffectPool.PooledEffect effectwin, effectwin1, effectwin2;
    Array<ParticleEffectPool.PooledEffect> effects, effects1, effects2;
    /**
     * widtblood is the health bar's pixel width out of a full 132. xBars is the x of the progress
     * marker, which travels barMax (160) px to the right of x 70.
     */
    float widtblood = 132, xBars = 90;
    float barMax = 160;
    /**
     * timegame counts seconds and advances only in CREAT and RUNNING. The warning, the progress
     * bar and the boss music fade all read it.
     */
    float timegame, timebar, timeskill;
    public float timelevel;
    /**
     * Region shared through BanMaydAnimationTexture. blood() trims its width every frame, so any
     * other code drawing the same region sees the change.
     */
    TextureRegion ttrblood = BanMaydAnimationTexture.blood;
    /**
     * Starts true, so the player begins inside the protection bubble. draw turns it off after 10
     * s, and gift type 7 turns it on for another 10 s. While it is on, enemy bullets and rammed
     * enemies cost no health.
     */
    public boolean checkbaove = true;
    float timebaove;
    boolean Draweffectwin = false;
    /**
     * Seconds left on the start countdown. draw prints its integer part while it is above 1 and
     * then GO !!!.
     */
    float countdown = 4;
    boolean sapchet = false;

    Array<HD981> arrhd981;
    float time_sapchet = 0;
    /**
     * Level music volume. During the boss fade on maps ending in 9 it falls to 0, and then
     * bossvolume rises to at most 0.4.
     */
    float playvolume = 0.4f;
    float bossvolume = 0;
    /**
     * Camera x, centred at 240. camera() moves it between 190 and 290 to follow the player and
     * jitters it by 5 px while vibrate is set.
     */
    float xCamera = 240;
    boolean kid = false;
    Shop shop;
    MyButton skillKids, skillrocket;
    public Actor kidAction;
    public Kids kid1, kid2;

    /**
     * Player weapon patterns. bulletplayer maps each one to a fire interval, a bullet count and a
     * speed.
     */
    public enum TypeBulletPlayer
    {
        TWO, M, S, L, ROCKET
    }

    public TypeBulletPlayer typebullet;
    /**
     * Weapon to return to when a timed weapon (M, S or L) runs out.
     */
    public TypeBulletPlayer typebulletRencent;

    LoadMap loadmap;

    float time_add_cannon;

    /**
     * Sets up the level before show() runs. It clears Datachienco.check, whose value later decides
     * whether show_full is called on the end panels. It then calls request_full, loads the map's
     * background and weather, stops the menu music and starts one of three level tracks at random.
     * recScore is seeded from SCORE so the carried score shows at once instead of counting up from
     * 0.
     */
    public PlayScreen(Game game)
    {
        super(game);
        Datachienco.check = false;
        MainGame.handle.request_full();

        gameState = GAME_STATE.CREAT;
        recScore = SCORE;
        loadmap = new LoadMap();
        BanMaydAnimationTexture.loadbackground(BanMayCoAssets.mapID);
        BanMayCoAssets.thoitiet();
        BanMayCoAssets.stopMusic(BanMayCoAssets.mainMenu);


        // MathUtils.random(1, 3) includes both ends, so any of the three tracks can be picked.
        nhacmanchoi = MathUtils.random(1, 3);
        switch (nhacmanchoi)
        {
            case 1:
                BanMayCoAssets.playMusic(BanMayCoAssets.manchoi1, true);
                BanMayCoAssets.manchoi1.setVolume(playvolume);
                break;
            case 2:
                BanMayCoAssets.playMusic(BanMayCoAssets.manchoi2, true);
                BanMayCoAssets.manchoi2.setVolume(playvolume);
                break;
            case 3:
                BanMayCoAssets.playMusic(BanMayCoAssets.manchoi3, true);
                BanMayCoAssets.manchoi3.setVolume(playvolume);
                break;

        }
        // The boss track starts now at volume 0 and keeps looping silently. draw fades it in on
        // maps ending in 9 once the boss time has passed, so it never needs to be restarted.
        BanMayCoAssets.playMusic(BanMayCoAssets.boss, true);
        BanMayCoAssets.boss.setVolume(0);

        // Shared static value, set back to 1 at the start of each run.
        BanMayCoAssets.speedBackground = 1;

    }


    /**
     * Builds everything the frame loop touches: each list, pool, font and UI actor that draw reads
     * is created here, so draw must not run before show. The click listeners read movescreen only
     * when clicked, which is why it can be assigned at the end.
     */
    @Override
    public void show()
    {
        super.show();

        killpercen = 0;
        batch1 = new SpriteBatch();
        shape = new ShapeRenderer();
        loadBackground();
        //loadplayer
        player = new Player();
        // Starts the player object in RUNNING.
        player.state = Player.STATEPlayer.RUNNING;
        playerAction = new Actor();
        playerAction.setPosition(player.getX(), player.getY());
        // During the 3 s countdown the steering actor slides to y 280, so the plane flies in
        // before RUNNING begins.
        playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
        playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());
        stage.addActor(playerAction);
        if (BanMayCoAssets.mapID == 97)
            player.blood = player.blood + 200;
        else if (BanMayCoAssets.mapID == 98)
            player.blood = player.blood + 50;
        // Copied after the map 97 and 98 bonuses, so they raise the starting blood too.
        bloodplayer = player.blood;

        // The map's last digit picks the mode. 4 or 8 adds the escorted Minister, and 3
        // or 7 reduces starting health. Both flags are static and are cleared after use, so they
        // do not carry into the next screen.
        if (BanMayCoAssets.mapID % 10 == 4 || BanMayCoAssets.mapID % 10 == 8)
        {
            BanMayCoAssets.hotong = true;
        }
        if (BanMayCoAssets.mapID % 10 == 3 || BanMayCoAssets.mapID % 10 == 7)
        {
            BanMayCoAssets.halfBlood = true;

        }
        if (BanMayCoAssets.hotong)
        {
            hotong = new Minister(player);
            hotong.addAction(Actions.moveTo(player.getX(), 180, 3));
            stage.addActor(hotong);
            BanMayCoAssets.hotong = false;
        }

        if (BanMayCoAssets.halfBlood)
        {
            // Example: with 300 maximum health, maps below 50 start at 300 - 100 = 200 and the
            // others at 300 - 150 = 150. player.blood stays 300, so the bar starts partly empty.
            if (BanMayCoAssets.mapID < 50)
                bloodplayer = bloodplayer - bloodplayer / 3;
            else
                bloodplayer = bloodplayer - bloodplayer / 2;


            BanMayCoAssets.halfBlood = false;
        }

        //load bullet player
        loadBulletPlayer();
        // Every run starts with the two-gun pattern, which is also the fallback weapon.
        typebullet = TypeBulletPlayer.TWO;
        typebulletRencent = typebullet;

        // load Boat and Tank
        arrBoat = new Array<EnemyBoat>();
        arrTank = new Array<Tank>();
        //load enemy
        loadenemy();

        //enemy bullets and gifts
        loadBulletEnemy();
        loadgift();
        arrRocket = new Array<Rocket>();
        arrscanskill = new Array<ScanSkill>();
        arrClound = new Array<Clound>();

        arrCannon = new Array<Cannon>();

        font_score = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_score.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_note = new BitmapFont(Gdx.files.internal("font/score.fnt"), false);
        font_note.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_skill = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
        font_skill.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        font_mission = new BitmapFont(Gdx.files.internal("font/fontmission.fnt"), false);
        font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Kid skill button, placed at x 480 and slid to 400 over half a second; draw shows its
        // charge count. Kids are summoned only when both kid slots are empty and a charge remains.
        skillKids = new MyButton(BanMayCoAssets.atlastPlay.findRegion("btndetu1"), BanMayCoAssets.atlastPlay.findRegion("btndetu2"), 90, 90, 480, 380, new MyButton.onClickListener()
        {
            @Override
            public void onUp()
            {
                if (kid1 == null && kid2 == null)
                {
                    BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
                    if (BanMayCoAssets.countDETU > 0)
                    {
                        BanMayCoAssets.playsound(BanMayCoAssets.radio, 1);
                        kidAction = new Actor();
                        // The kids' shared actor enters from y -100 and flies over 1 s to 100 px
                        // left and 30 px below the player. drawplayer puts kid1 at its position
                        // and kid2 155 px to its right.
                        kidAction.setPosition(player.getX(), -100);
                        kidAction.addAction(Actions.moveTo(playerAction.getX() - 100, playerAction.getY() - 30, 1));

                        stage.addActor(kidAction);
                        kid1 = new Kids();
                        kid2 = new Kids();
                        kid = true;
                        BanMayCoAssets.countDETU -= 1;
                        hidebuutonskill = true;
                    }
                }
            }
        });
        skillKids.addAction(Actions.moveTo(400, 380, 0.5f));
        stage.addActor(skillKids);
        // Rocket skill. Each press with a charge launches one type-1 and one type-2 rocket, and
        // the click and launch sounds play even with no charge.
        skillrocket = new MyButton(BanMayCoAssets.atlastPlay.findRegion("btnrocket1"), BanMayCoAssets.atlastPlay.findRegion("btnrocket2"), 90, 90, 480, 280, new MyButton.onClickListener()
        {
            @Override
            public void onUp()
            {
                BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
                BanMayCoAssets.playsound(BanMayCoAssets.phongtenlua, 0.6f);
                if (BanMayCoAssets.countTenLua > 0)
                {

                    creatRocket(1);
                    creatRocket(2);
                    BanMayCoAssets.countTenLua -= 1;
                    hidebuutonskill = true;
                }

            }
        });

        skillrocket.addAction(Actions.moveTo(400, 280, 0.5f));
        stage.addActor(skillrocket);


        btnpause = BanMayCoAssets.createImageButton("pause", "pauses", BanMayCoAssets.skinPlay);
        btnpause.setPosition(425, 10);
        stage.addActor(btnpause);

        warning = new Image(BanMayCoAssets.atlastPlay.findRegion("warning"));
        warning.addAction(Actions.forever(Actions.sequence(Actions.fadeIn(0.3f), Actions.fadeOut(0.3f))));
        warning.setPosition(-150, 100);

        baove = new Image(BanMayCoAssets.atlastPlay.findRegion("baove"));
        baove.setPosition(player.getX(), player.getY() + 20);

        // The bubble grows with the plane type: type 1 gives 165 by 150 and type 2 gives 200 by
        // 160.
        baove.setSize(35 * BanMayCoAssets.type_player + 130, 10 * (BanMayCoAssets.type_player - 1) + 150);
        baove.setOrigin(baove.getWidth() / 2, baove.getHeight() / 2);
        arrNote = new Array<NoteGame>();

        // arrparticle holds gameplay effects such as boat smoke and the engine trail.
        // arrparticleRain holds the weather layer, which is only updated and drawn, never moved.
        arrparticle = new Array<Particle>();
        arrparticleRain = new Array<Particle>();
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal("particle/maybay/maybay.p"), Gdx.files.internal("particle/maybay"));
        // Each pool starts with room for one effect and keeps at most two freed effects for reuse.
        poolparticle = new ParticleEffectPool(effect, 1, 2);

        ParticleEffect effectsmoke = new ParticleEffect();
        effectsmoke.load(Gdx.files.internal("particle/smokeDark.p"), Gdx.files.internal("particle"));
        poolparticleSmoke = new ParticleEffectPool(effectsmoke, 1, 2);

        ParticleEffect effectwave = new ParticleEffect();
        effectwave.load(Gdx.files.internal("particle/wave.p"), Gdx.files.internal("particle"));
        poolparticleWave = new ParticleEffectPool(effectwave, 1, 2);

        ParticleEffect effectrain = new ParticleEffect();
        effectrain.load(Gdx.files.internal("particle/mua2.p"), Gdx.files.internal("particle"));
        poolparticleRain = new ParticleEffectPool(effectrain, 1, 2);

        ParticleEffect effectsnow = new ParticleEffect();
        effectsnow.load(Gdx.files.internal("particle/tuyetroi.p"), Gdx.files.internal("particle"));
        poolparticleSnow = new ParticleEffectPool(effectsnow, 1, 2);

        ParticleEffect effectduoimaybay = new ParticleEffect();
        effectduoimaybay.load(Gdx.files.internal("particle/maybay.p"), Gdx.files.internal("particle"));
        poolparticleduoinaybay = new ParticleEffectPool(effectduoimaybay, 1, 2);

        effects = new Array<ParticleEffectPool.PooledEffect>();
        effects1 = new Array<ParticleEffectPool.PooledEffect>();
        effects2 = new Array<ParticleEffectPool.PooledEffect>();

        ParticleEffect BombEffectwin = new ParticleEffect();
        BombEffectwin.load(Gdx.files.internal("particle/win.p"), Gdx.files.internal("particle"));
        // The three fireworks effects come from one pool and start off-screen at (800, 800).
        // drawEffectsWin moves them to random spots each frame and frees each one when it
        // completes, so each plays once per screen.
        ParticleEffectPool bombEffectPoolwin = new ParticleEffectPool(BombEffectwin, 1, 2);
        effectwin = bombEffectPoolwin.obtain();
        effectwin.setPosition(800, 800);
        effects.add(effectwin);

        effectwin1 = bombEffectPoolwin.obtain();
        effectwin1.setPosition(800, 800);
        effects1.add(effectwin1);

        effectwin2 = bombEffectPoolwin.obtain();
        effectwin2.setPosition(800, 800);
        effects2.add(effectwin2);

        in = new Image(BanMaydAnimationTexture.giftin);
        // in and on rotate in opposite directions and pulse between 0.5 and 0.7 scale every 6 s.
        // Setting the origin to the centre makes both turn and scale around their middle once the
        // actions run.
        in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
        in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);

        on = new Image(BanMaydAnimationTexture.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3), Actions.scaleTo(0.7f, 0.7f, 3))));
        on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);

        // addRain and addSnow make running() spawn the weather effect on its first frame only. The
        // matching looped sound starts here, or is stopped when that weather is off.
        if (BanMayCoAssets.rain)
        {
            addRain = true;
            BanMayCoAssets.playMusic(BanMayCoAssets.rainmusic, true);
        }
        else
        {
            BanMayCoAssets.stopMusic(BanMayCoAssets.rainmusic);
        }

        if (BanMayCoAssets.snow)
        {
            addSnow = true;
            BanMayCoAssets.playMusic(BanMayCoAssets.windmusic, true);
        }
        else
        {
            BanMayCoAssets.stopMusic(BanMayCoAssets.windmusic);
        }

        // Result panel, parked at y -500 below the view. Both end states slide it to (30, 135).
        win = new Group();
        win.setPosition(30, -500);

        backwin = new Image(BanMayCoAssets.atlastPlay.findRegion("victoryBG"));
        win.addActor(backwin);
        stage.addActor(win);

        numEnemy = new int[5];
        scoreEnemy = new int[5];

        lblnumEnemy = new Label[5];
        lblscoreEnemy = new Label[5];

        labelStyle = new Label.LabelStyle(font_skill, font_skill.getColor());
        for (int i = 0; i < 5; i++)
        {
            lblnumEnemy[i] = new Label("" + numEnemy[i], labelStyle);
            // Rows step down by 40 plus half the index, using integer division: y is 333, 293,
            // 251, 210 and 165 for i = 0 to 4.
            lblnumEnemy[i].setPosition(189, 333 - (i / 2 + 40) * i);
            win.addActor(lblnumEnemy[i]);
        }

        for (int i = 0; i < 5; i++)
        {
            lblscoreEnemy[i] = new Label("" + scoreEnemy[i], labelStyle);
            lblscoreEnemy[i].setPosition(300, 333 - (i / 2 + 40) * i);
            win.addActor(lblscoreEnemy[i]);
        }

        totalscoreStyle = new Label.LabelStyle(font_score, font_score.getColor());
        totalScore = new Label("Score : " + SCORE + "", totalscoreStyle);
        totalScore.setPosition(60, 114);

        totalMoney = new Label("Coins : " + SettingGame.getmoney() + "", totalscoreStyle);
        totalMoney.setPosition(60, 62);

        condauWin = new Image(BanMayCoAssets.atlastPlay.findRegion("condauwin"));
        condauWin.setBounds(36, 443, condauWin.getWidth(), condauWin.getHeight());
        condauWin.setOrigin(condauWin.getWidth() / 2, condauWin.getHeight() / 2);
        // The win and lose stamps start at three times their size. When shown, a 0.1 s scaleTo(1)
        // makes them slam down onto the panel.
        condauWin.setScale(3);

        condauLose = new Image(BanMayCoAssets.atlastPlay.findRegion("condauthua"));
        condauLose.setBounds(36, 443, condauLose.getWidth(), condauLose.getHeight());
        condauLose.setOrigin(condauLose.getWidth() / 2, condauLose.getHeight() / 2);
        condauLose.setScale(3);
        win.addActor(totalScore);
        win.addActor(totalMoney);

        star1 = new Image(BanMayCoAssets.atlastPlay.findRegion("star"));
        star2 = new Image(BanMayCoAssets.atlastPlay.findRegion("star"));
        star3 = new Image(BanMayCoAssets.atlastPlay.findRegion("star"));
        // Stars wait above the view at y 801 until the COMPLATED branch drops them to about y 421
        // with a bounce.
        star1.setPosition(109, 801);
        star2.setPosition(172, 801);
        star3.setPosition(236, 801);

        // Shop panel on the stage. Pausing slides it to (0, 0), and the back key slides it back to
        // y -800.
        shop = new Shop(this);
        stage.addActor(shop);

        home = BanMayCoAssets.createImageButton("home", "home2", BanMayCoAssets.skinPlay);
        home.setPosition(32, -40);
        win.addActor(home);

        // Home, and next below, start the MoveScreen transition by moving it to (0, 0) and setting
        // its load and unload type codes. movescreen.update(game), called each draw, then acts on
        // them.
        home.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
            }
        });

        replay = BanMayCoAssets.createImageButton("restart", "restart2", BanMayCoAssets.skinPlay);
        replay.setPosition(122, -40);
        win.addActor(replay);

        replay.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {

                // Restart resets the carried score, disposes this screen's resources and installs
                // a fresh PlayScreen for the same mapID. The new constructor picks the music
                // again.
                SCORE = 0;
                recScore = SCORE;
                dispose();
                game.setScreen(new PlayScreen(game));
            }
        });
        // Only plays the click sound, and the button is never added to the panel or the stage.
        share = BanMayCoAssets.createImageButton("share1", "share2", BanMayCoAssets.skinPlay);
        share.setPosition(302, -40);
        share.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {

                BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
            }
        });
        next = BanMayCoAssets.createImageButton("play", "play2", BanMayCoAssets.skinPlay);
        next.setPosition(212, -40);
        win.addActor(next);

        next.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
                // After a loss the carried score is dropped, and after a win it carries into the
                // next map.
                if (gameState == GAME_STATE.GAMEOVER)
                {
                    SCORE = 0;
                    recScore = SCORE;
                }
                movescreen.addAction(Actions.moveTo(0, 0));
                movescreen.typeScreenLoad = 2;
                movescreen.typeScreenUnLoad = 4;
                movescreen.isLoad = true;
            }
        });

        // Added last, so the stage draws it above every actor added before it, including the shop
        // and the result panel.
        movescreen = new MoveScreen();
        stage.addActor(movescreen);
        clicklistener();
    }

    /**
     * The pause button toggles between RUNNING and PAUSE. Clearing pauseActor lets the PAUSE
     * branch of draw slide the shop in once. Unpausing here switches the state straight back and
     * does not move the shop.
     */
    private void clicklistener()
    {
        btnpause.addListener(new ClickListener()
        {
            @Override
            public void clicked(InputEvent event, float x, float y)
            {
                BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
                if (gameState == GAME_STATE.RUNNING)
                {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                }
                else if (gameState == GAME_STATE.PAUSE)
                    gameState = GAME_STATE.RUNNING;
            }
        });
    }

    /**
     * The back key acts only while the transition cover is off screen (y below -100). From RUNNING
     * it pauses and slides the shop in. From PAUSE it slides the shop out over 0.5 s and resumes
     * only after that, so the world does not move under the closing panel. It returns false, so
     * the event is not consumed.
     */
    @Override
    public boolean keyDown(int keycode)
    {
        if (keycode == Keys.BACK)
        {
            if (movescreen.getY() < -100)
            {
                if (gameState == GAME_STATE.RUNNING)
                {
                    pauseActor = false;
                    gameState = GAME_STATE.PAUSE;
                    shop.addAction(Actions.moveTo(0, 0, 0.5f));
                }

                else if (gameState == GAME_STATE.PAUSE)
                {
                    shop.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            gameState = GAME_STATE.RUNNING;
                        }
                    })));
                }
            }
        }
        return false;
    }

    /**
     * Converts screen pixels to world units with RATE_X and RATE_Y and flips y, since screen y
     * grows downward. Steering starts only when a touch lands inside the player's touch bound.
     * istouch then stays set until touchUp, so a drag can leave the bound and keep steering.
     */
    private void touch(int screenX, int screenY)
    {
        if (gameState == GAME_STATE.RUNNING)
        {
            xTouch = screenX * GameConfig.RATE_X;
            yTouch = GameConfig.SCREEN_HEIGHT - screenY * GameConfig.RATE_Y;

            if (player.BoundTouch().contains(xTouch, yTouch))
            {
                player.istouch = true;

            }
            if (player.istouch)
            {
                // The target sits 60 px above the finger so the finger does not cover the plane.
                xMove = xTouch;
                yMove = yTouch + 60;
                kcMove = MathOption.distance(player.getX(), player.getY(), xMove, yMove);
                timeMove = 0.1f;

                // Each call queues a 0.1 s move. Drag events keep replacing the target, which
                // gives a short glide.
                playerAction.addAction(Actions.moveTo(xMove, yMove, timeMove));
                // Kids trail 100 px left of the finger and lag 0.2 s behind.
                if (kidAction != null)
                    kidAction.addAction(Actions.moveTo(xTouch - 100, yTouch, timeMove + 0.1f));
                 // The Minister heads over 1 s to 100 px below the player's position at this
                 // moment.
                 if (hotong != null )
                     hotong.addAction(Actions.moveTo(player.getX(), player.getY() - 100, 1));
            }
        }
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        // Any pointer starts firing, but only pointer 0 steers.
        fire = true;
        if (pointer < 1)
            touch(screenX, screenY);
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer)
    {
        fire = true;
        if (pointer < 1)
            touch(screenX, screenY);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        // Lifting any pointer stops both firing and steering.
        fire = false;
        player.istouch = false;
        return false;
    }

    /**
     * Places and draws the kids, the Minister and the player. The Minister's bullet hits are also
     * checked here, so its damage and the game-over it can cause run in every state, countdown
     * included.
     */
    private void drawplayer(float delta)
    {
        if (kid)
        {
             if (kid1 != null)
            {
                kid1.setPos(kidAction.getX(), kidAction.getY());
                kid1.draw(batch, BanMaydAnimationTexture.kid);
                kid1.drawShadow(batch, BanMaydAnimationTexture.kidshadow, kid1.getX() + 40, kid1.getY() - 20);
            }
            if (kid2 != null)
            {
                kid2.setPos(kidAction.getX() + 155, kidAction.getY());
                kid2.draw(batch, BanMaydAnimationTexture.kid);
                kid2.drawShadow(batch, BanMaydAnimationTexture.kidshadow, kid2.getX() + 40, kid2.getY() - 20);
            }
        }
        if (hotong != null)
        {
            for (EnemyBullet bulletenemy : arrBulletEnemy)
            {
                // Each live enemy bullet that reaches the Minister explodes and subtracts its
                // damage. At 0 blood or below the run is lost.
                if (bulletenemy.Bounds().overlaps(hotong.bound()) && bulletenemy.state == Bullet.STATE.LIFE)
                {
                    bulletenemy.state = Bullet.STATE.EXPLOSION;
                    hotong.blood = hotong.blood - bulletenemy.damge;
                }
            }

            if (hotong.blood <= 0)
                gameState = GAME_STATE.GAMEOVER;
            hotong.draw(batch, this);
        }

        // The sprite is centred horizontally on the steering actor, and its y is capped at 700 so
        // the plane stays below the HUD.
        player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());
        if (player.getY() > 700)
            player.setY(700);
        player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);
        player.draw(batch);

        // The engine trail is added once per player, and updateParticle keeps this type-4 particle
        // pinned under the plane every frame.
        if (!player.isaddParticle)
        {
            addParticle(poolparticleduoinaybay, player.getX() + player.getWidth() / 2 - 60, player.getY() - 180 + (BanMayCoAssets.type_player - 1) * 5, 4);
            player.isaddParticle = true;
        }
    }

    /**
     * Takes a bullet from the pool and resets its state, position, angle, animation, speed, damage
     * and explosion timer, since a reused bullet keeps its old values. Damage is read from
     * BanMayCoAssets.damage_bullet at spawn time, so a change there affects only later bullets.
     */
    private void creatbullet(float x, float y, float angle, Animation anim, float speed)
    {
        PlayerBullet bulletPlayer = poolBulletPlayer.obtain();
        bulletPlayer.state = Bullet.STATE.LIFE;
        bulletPlayer.setPos(x, y);
        bulletPlayer.angle = angle;
        bulletPlayer.anim = anim;
        bulletPlayer.speed1 = speed;
        bulletPlayer.damge = BanMayCoAssets.damage_bullet;
        bulletPlayer.time_bullet_player_remove = 0;
        arrBulletPlayer.add(bulletPlayer);
    }

    private void loadBulletPlayer()
    {
        arrBulletPlayer = new Array<PlayerBullet>();
    }

    private void bulletplayer(float delta)
    {
        // M, S and L last BanMayCoAssets.time_bullet seconds, measured by timeskill. A new weapon
        // pickup restarts the timer in gift().
        if (typebullet == TypeBulletPlayer.M || typebullet == TypeBulletPlayer.S || typebullet == TypeBulletPlayer.L)
        {
            timeskill += Gdx.graphics.getDeltaTime();
            if (timeskill >= BanMayCoAssets.time_bullet)
            {
                typebullet = typebulletRencent;
                timeskill = 0;
            }
        }

        if (fire)
        {
            // One timer serves every pattern, so time built up under one weapon carries over when
            // the weapon changes.
            time_bullet_player += Gdx.graphics.getDeltaTime();
            //creat bullet player by kids
            if (kid1 != null)
            {
                // Each kid fires one straight bullet every 0.25 s on its own timer.
                time_bullet_kid1 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid1 > 0.25f)
                {
                    creatbullet(22 + kid1.getX(), kid1.getY() + 20, 0, BanMaydAnimationTexture.bullet1, 25);
                    time_bullet_kid1 = 0;
                }
            }
            if (kid2 != null)
            {
                time_bullet_kid2 += Gdx.graphics.getDeltaTime();
                if (time_bullet_kid2 > 0.25f)
                {
                    creatbullet(22 + kid2.getX(), kid2.getY() + 20, 0, BanMaydAnimationTexture.bullet1, 25);
                    time_bullet_kid2 = 0;
                }
            }
            //creat bullet player
            switch (typebullet)
            {
                // Two parallel shots every 0.25 s. The x offsets shift 10 px per plane type, so
                // with type_player 2 the guns sit at x + 41 and x + 86.
                case TWO:
                if (time_bullet_player > 0.25f)
                {
                    creatbullet(player.getX() + 21 + BanMayCoAssets.type_player * 10, player.getY() + player.getHeight() - 20, 0, BanMaydAnimationTexture.bullet1, 25);
                    creatbullet(player.getX() + 66 + BanMayCoAssets.type_player * 10, player.getY() + player.getHeight() - 20, 0, BanMaydAnimationTexture.bullet1, 25);
                    typebulletRencent = TypeBulletPlayer.TWO;
                    time_bullet_player = 0;
                }
                break;

                // Five slower bullets at speed 10 every 0.35 s, in a chevron: the centre one leads
                // and the outer pairs start 10 and 30 px lower.
                case M:
                if (time_bullet_player > 0.35f)
                {
                    float y = player.getY() + player.getHeight();
                    creatbullet(player.getX() + 14 + BanMayCoAssets.type_player * 10, y - 30, 0, BanMaydAnimationTexture.bullet2, 10);
                    creatbullet(player.getX() + 29 + BanMayCoAssets.type_player * 10, y - 10, 0, BanMaydAnimationTexture.bullet2, 10);
                    creatbullet(player.getX() + 47 + BanMayCoAssets.type_player * 10, y - 0, 0, BanMaydAnimationTexture.bullet2, 10);
                    creatbullet(player.getX() + 66 + BanMayCoAssets.type_player * 10, y - 10, 0, BanMaydAnimationTexture.bullet2, 10);
                    creatbullet(player.getX() + 80 + BanMayCoAssets.type_player * 10, y - 30, 0, BanMaydAnimationTexture.bullet2, 10);
                    time_bullet_player = 0;
                }
                break;

                // Five-way spread every 0.5 s at angles 20, 10, 0, -10 and -20, at speed 5.
                case S:
                if (time_bullet_player > 0.5f)
                {
                    float yy = player.getY() + player.getHeight() - 20;
                    creatbullet(player.getX() + 11 + BanMayCoAssets.type_player * 10, yy, 20, BanMaydAnimationTexture.bullet3, 5);
                    creatbullet(player.getX() + 29 + BanMayCoAssets.type_player * 10, yy, 10, BanMaydAnimationTexture.bullet3, 5);
                    creatbullet(player.getX() + 47 + BanMayCoAssets.type_player * 10, yy, 0, BanMaydAnimationTexture.bullet3, 5);
                    creatbullet(player.getX() + 66 + BanMayCoAssets.type_player * 10, yy, -10, BanMaydAnimationTexture.bullet3, 5);
                    creatbullet(player.getX() + 83 + BanMayCoAssets.type_player * 10, yy, -20, BanMaydAnimationTexture.bullet3, 5);
                    time_bullet_player = 0;
                }
                break;

                // One heavy bullet every 0.45 s at speed 2.
                case L:
                if (time_bullet_player > 0.45f)
                {
                    creatbullet(8 + player.getX(), player.getY() + player.getHeight() - 20, 0, BanMaydAnimationTexture.bullet5, 2);
                    time_bullet_player = 0;
                }
                break;
            }

        }

        // Moves live bullets and lets them shoot down boss bullets. The LIFE check makes a boss
        // bullet at 0 blood explode once and try its gift drop once. Exploding bullets only
        // advance their animation timer.
        for (PlayerBullet bullet : arrBulletPlayer)
        {
            switch (bullet.state)
            {
                case LIFE:

                bullet.update(delta);
                if (loadmap.bossFly != null)
                {

                    for (BulletBossFly bul : loadmap.arrbulletbossFly)
                    {
                        if (bullet.Bounds().overlaps(bul.Bounds()))
                        {

                            bul.blood = bul.blood - bullet.damge;
                            bullet.state = Bullet.STATE.EXPLOSION;
                        }

                        if (bul.blood <= 0 && bul.state == Bullet.STATE.LIFE)
                        {
                            bul.state = Bullet.STATE.EXPLOSION;

                            creatGift(bul);
                        }
                    }
                }
                break;
                case EXPLOSION:

                bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                break;
            }

            // Bullets past x -150 or 680, or above y 810, become explosions so that
            // drawbulletplayer recycles them.
            if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810)
            {
                bullet.state = Bullet.STATE.EXPLOSION;
            }
        }
    }

    /**
     * Draws live bullets and 50 by 50 explosions. After 0.39 s of explosion a bullet goes back to
     * the pool and leaves the list; the explicit iterator allows removal during the walk.
     */
    private void drawbulletplayer(float delta)
    {
        Iterator<PlayerBullet> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext())
        {
            PlayerBullet bullet = iterbulletPlayer.next();
            switch (bullet.state)
            {
                case LIFE:
                bullet.draw(batch);
                break;
                case EXPLOSION:

                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(), bullet.getY(), 50, 50);
                if (bullet.time_bullet_player_remove > 0.39f)
                {
                    poolBulletPlayer.free(bullet);
                    iterbulletPlayer.remove();
                    bullet.time_bullet_player_remove = 0;

                }
                break;
            }
        }
    }

    /**
     * Five 800 px tiles stacked at y 0, 800, 1600, 2400 and 3200, each tagged with its index as
     * id.
     */
    private void loadBackground()
    {
        arrBGR = new Array<ScrollingBackground>();
        arrhd981 = new Array<HD981>();
        float y = 0;
        for (int i = 0; i < 5; i++)
        {
            ScrollingBackground bg = new ScrollingBackground(y, i);
            y += 800;
            arrBGR.add(bg);
        }
    }

    /**
     * Scrolls the tiles, spawns scenery and ground units by mapID range, and recycles the bottom
     * tile. Maps 1 to 9 and 81 to 89 get HD981 and boats while boss is true. Maps 11 to 19, 41 to
     * 49, 51 to 59 and 91 to 99 get cannons, and 31 to 39 and 91 to 99 get tanks.
     */
    private void background(float delta)
    {
        for (ScrollingBackground back : arrBGR)
        {
            back.update();
        }

        if ((BanMayCoAssets.mapID > 0 && BanMayCoAssets.mapID < 10 || BanMayCoAssets.mapID > 80 && BanMayCoAssets.mapID < 90) && boss)
        {
            // At most one HD981 exists at a time. A new one appears only after 5 s with none
            // present, entering at y 810 with x between 0 and 140.
            if (arrhd981.size < 1)
            {
                time_add_hd981 += Gdx.graphics.getDeltaTime();
                if (time_add_hd981 > 5)
                {
                    arrhd981.add(new HD981(MathUtils.random(0f, 140f), 810));
                    time_add_hd981 = 0;
                }
            }
            creatBoat(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
        }

        // An HD981 leaves the list once below y -500. Player bullets that touch it while its blood
        // is above 0 explode and subtract their damage.
        for (HD981 hd : arrhd981)
        {
            hd.update(delta);
            if (hd.getY() < -500)
                arrhd981.removeValue(hd, false);

            for (PlayerBullet bullet : arrBulletPlayer)
            {
                if (bullet.Bounds().overlaps(hd.Bounds()) && bullet.state == Bullet.STATE.LIFE && hd.blood > 0)
                {
                    bullet.state = Bullet.STATE.EXPLOSION;
                    hd.blood = hd.blood - bullet.damge;
                }
            }
        }

        if ((BanMayCoAssets.mapID > 10 && BanMayCoAssets.mapID < 20 || BanMayCoAssets.mapID > 40 && BanMayCoAssets.mapID < 50 ||
                BanMayCoAssets.mapID > 50 && BanMayCoAssets.mapID < 60 || BanMayCoAssets.mapID > 90 && BanMayCoAssets.mapID < 100) && creatlocot)
        {
            creatCannon(MathUtils.randomBoolean());
        }

        if (BanMayCoAssets.mapID > 30 && BanMayCoAssets.mapID < 40 || BanMayCoAssets.mapID > 90 && BanMayCoAssets.mapID < 100)
        {
            creatTank(MathUtils.random(115, 380), 810, 50, delta, MathUtils.randomBoolean());
        }

        // Once the bottom tile has scrolled a full tile height away (y at or below -800), it is
        // removed and a tile with the same id is added 800 px above the current top, so the five
        // tiles loop. Example: tiles at -800, 0, 800, 1600 and 2400 become 0, 800, 1600, 2400 and
        // 3200.
        if (arrBGR.get(0).gety() <= -800)
        {
            int id = arrBGR.get(0).getid();
            arrBGR.removeIndex(0);
            arrBGR.add(new ScrollingBackground(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
        }
    }

    /**
     * Draw order: tiles first, then boats, tanks and HD981 on top of them.
     */
    private void drawbackGround(SpriteBatch batch, float delta)
    {
        for (ScrollingBackground back : arrBGR)
        {
            back.draw(batch);
        }
        for (EnemyBoat boat : arrBoat)
        {
            boat.draw(batch, delta, running, player);
        }
        for (Tank tank : arrTank)
        {
            // Tank animation time grows by a tenth of delta only while running, so tanks freeze in
            // pause and in the end sequences.
            if (running)
                tank.time_draw = delta / 10 + tank.time_draw;
            tank.draw(batch, tank.time_draw, running, player);
        }

        for (HD981 hd : arrhd981)
        {
            hd.draw(batch, this);
        }

    }

    /**
     * Called every frame. It adds delta to the timer and spawns one tank once more than 7 s has
     * built up, then restarts the timer. The bullet argument decides whether that tank shoots.
     */
    public void creatTank(float x, float y, float blood, float delta, boolean bullet)
    {
        time_add_tank += delta;
        if (time_add_tank > 7)
        {
            Tank tank = new Tank(x, y, blood, bullet);
            count_tank++;
            arrTank.add(tank);
            time_add_tank = 0;
        }
    }

    /**
     * Updates tanks, drops those below y -100 and applies player-bullet damage. isKilled makes a
     * dead tank add its kill and score to slot 1 only once, though its blood stays at 0 or below
     * on later frames.
     */
    private void tank(float delta)
    {
        Iterator<Tank> iterator = arrTank.iterator();
        while (iterator.hasNext())
        {
            Tank tank = iterator.next();
            tank.update(delta, running);

            if (tank.getY() < -100)
            {
                iterator.remove();
            }

            for (PlayerBullet bullet : arrBulletPlayer)
            {
                if (bullet.Bounds().overlaps(tank.Bounds()) && bullet.state != Bullet.STATE.EXPLOSION && tank.state != Tank.STATEENEMYTANK.DIE)
                {
                    bullet.state = Bullet.STATE.EXPLOSION;
                    tank.blood = tank.blood - bullet.damge;
                }
            }

            if (tank.blood <= 0 && !tank.isKilled)
            {
                tank.isKilled = true;
                tank.state = Tank.STATEENEMYTANK.DIE;
                numEnemy[1] += 1;
                tangXT = true;
                SCORE = SCORE + tank.score;
                scoreEnemy[1] = scoreEnemy[1] + tank.score;
            }

        }

    }

    /**
     * Same 7 s timer pattern as creatTank, for boats.
     */
    public void creatBoat(float x, float y, float blood, float delta, boolean bullet)
    {
        time_add_boat += delta;
        if (time_add_boat > 7)
        {
            EnemyBoat boat = new EnemyBoat(x, y, blood, bullet);
            count_boat++;
            arrBoat.add(boat);
            time_add_boat = 0;
        }
    }

    /**
     * Works like tank(), but boats are dropped below y -200 and counted in slot 2.
     */
    private void boat(float delta)
    {
        Iterator<EnemyBoat> iterator = arrBoat.iterator();
        while (iterator.hasNext())
        {
            EnemyBoat boat = iterator.next();
            boat.update(delta);

            if (boat.getY() < -200)
                iterator.remove();
            for (PlayerBullet bullet : arrBulletPlayer)
            {
                if (bullet.Bounds().overlaps(boat.Bounds()) && bullet.state != Bullet.STATE.EXPLOSION && boat.state != EnemyBoat.STATEENEMYBOAT.DIE)
                {
                    bullet.state = Bullet.STATE.EXPLOSION;
                    boat.blood = boat.blood - bullet.damge;
                }
            }

            if (boat.blood <= 0 && !boat.isKilled)
            {
                boat.isKilled = true;
                boat.state = EnemyBoat.STATEENEMYBOAT.DIE;
                numEnemy[2] += 1;
                tangT = true;
                SCORE = SCORE + boat.score;
                scoreEnemy[2] = scoreEnemy[2] + boat.score;


            }
        }
    }

    /**
     * Every 10 s of frame time it spawns either a pair, one in each half of the width (x 10 to 180
     * and 240 to 420), or a single cannon anywhere from 10 to 400. Cannons start 810 to 900 high,
     * just above the view, with 100 to 150 blood.
     */
    public void creatCannon(boolean doublecannon)
    {
        time_add_cannon += Gdx.graphics.getDeltaTime();
        if (time_add_cannon > 10)
        {
            if (doublecannon)
            {
                Cannon cannon = new Cannon(MathUtils.random(10f, 180f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);
                Cannon cannon2 = new Cannon(MathUtils.random(240f, 420f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon2);
            }
            else
            {
                Cannon cannon = new Cannon(MathUtils.random(10f, 400f), MathUtils.random(810f, 900f), MathUtils.random(100, 150));
                count_cannon++;
                arrCannon.add(cannon);
            }
            time_add_cannon = 0;
        }
    }

    private void cannon(float delta)
    {
        Iterator<Cannon> iterator = arrCannon.iterator();
        while (iterator.hasNext())
        {
            Cannon cannon = iterator.next();
            cannon.update(delta);

            if (cannon.getY() < -200)
                iterator.remove();
            for (PlayerBullet bullet : arrBulletPlayer)
            {
                if (bullet.Bounds().overlaps(cannon.Bounds()) && bullet.state != Bullet.STATE.EXPLOSION && cannon.state != Cannon.CannonState.DIE)
                {
                    bullet.state = Bullet.STATE.EXPLOSION;
                    cannon.blood = cannon.blood - bullet.damge;
                }
            }

            // The kill is counted on the change from LIFE to DIE, so it happens once per cannon,
            // in slot 3.
            if (cannon.blood <= 0 && cannon.state == Cannon.CannonState.LIFE)
            {
                numEnemy[3] ++;
                tangLC = true;
                SCORE = SCORE + cannon.score;
                scoreEnemy[3] = scoreEnemy[3] + cannon.score;
                cannon.state = Cannon.CannonState.DIE;
                BanMayCoAssets.playMusic(BanMayCoAssets.exp2, false);

            }
        }
    }

    private void drawCannon()
    {
        for (Cannon cannon : arrCannon)
        {
            cannon.draw(batch, player, running);
        }
    }

    /**
     * The 1000-slot arrays give creatEnemy a timer and a spawn count for each type index.
     */
    private void loadenemy()
    {
        arrEnemy = new Array<Enemy>();
        time_add_enemy = new float[1000];
        count = new int[1000];

    }

    /**
     * Per-type spawner meant to be called every frame with the same type index. It adds delta to
     * that type's timer. When the timer passes timeadd and fewer than HESO_SOLUONG + counts of
     * that type have been made, it builds one enemy and restarts the timer. Example: timeadd 2,
     * counts 5 and HESO_SOLUONG 0 give one enemy about every 2 s until five exist. count_enemy
     * feeds killpercen.
     */
    public void creatEnemy(int typeairline, int type, float blood, float damge, int typeBulletenemy, int score, int enemytype, float timeadd, int counts, float speed, boolean creatbul, float delta)
    {
        time_add_enemy[type] += delta;

        if (time_add_enemy[type] > timeadd && count[type] < BanMayCoAssets.HESO_SOLUONG + counts)
        {
            Enemy enemy = new Enemy();
            count_enemy += 1;
            enemy.time_draw = 0;
            enemy.set(typeairline, blood, damge, typeBulletenemy, score, enemytype, creatbul);
            enemy.state = Enemy.STATEENEMY.LIFE;
            enemy.speed = speed;
            count[type] = count[type] + 1;

            // gift values 2 and 5 play an arrival sound. Gift 2 also makes the enemy drop a pickup
            // when it is shot down (see creatGift).
            if (enemy.gift == 2)
            {
                BanMayCoAssets.playsound(BanMayCoAssets.maybaygan, 0.5f);
            }
            if (enemy.gift == 5)
            {
                BanMayCoAssets.playsound(BanMayCoAssets.maybayxa, 0.5f);
            }

            arrEnemy.add(enemy);
            time_add_enemy[type] = 0;
        }
    }

    /**
     * Lets loadmap schedule this frame's spawns, then resolves every aircraft. Only player bullets
     * set isKilled, so only those kills earn score, a floating note and a gift; rammed, rocketed,
     * scanned or off-screen enemies just die. A dead enemy stays 0.95 s for its death animation
     * before it is removed.
     */
    private void enemy(SpriteBatch batch, float delta)
    {
        loadmap.Sort(BanMayCoAssets.mapID, timegame, delta, this);
        Iterator<Enemy> iterator = arrEnemy.iterator();
        while (iterator.hasNext())
        {
            Enemy enemy = iterator.next();

            //check kill enemy
            for (PlayerBullet bulletPlayer : arrBulletPlayer)
            {
                if (bulletPlayer != null)
                {
                    // The overlap sets downHPEnemy, and the next check consumes it at once, so
                    // each hitting bullet explodes and subtracts its damage once.
                    if (enemy.Bounds().overlaps(bulletPlayer.Bounds()) && bulletPlayer.state == Bullet.STATE.LIFE && enemy.state == Enemy.STATEENEMY.LIFE)
                    {
                        downHPEnemy = true;
                        bulletPlayer.state = Bullet.STATE.EXPLOSION;
                    }
                    if (downHPEnemy)
                    {
                        enemy.blood = enemy.blood - bulletPlayer.damge;
                        downHPEnemy = false;
                    }
                }
            }

            // Ramming destroys the enemy outright. The player loses the enemy's damage and the
            // screen shakes, unless the bubble is up.
            if (enemy.Bounds().overlaps(player.Bounds()) && enemy.state == Enemy.STATEENEMY.LIFE)
            {
                enemy.state = Enemy.STATEENEMY.DIE;
                if (!checkbaove)
                {
                    vibrate = true;
                    bloodplayer = bloodplayer - enemy.damge;
                }
            }

            if (enemy.blood <= 0 && enemy.state == Enemy.STATEENEMY.LIFE)
            {
                enemy.creatGift = true;
                enemy.isKilled = true;
                enemy.state = Enemy.STATEENEMY.DIE;
            }

            if (enemy.state == Enemy.STATEENEMY.DIE)
            {
                if (!enemy.playsounddie)
                {
                    BanMayCoAssets.playsound(BanMayCoAssets.enemydie, 1);
                    enemy.playsounddie = true;
                }

                enemy.time_remove = enemy.time_remove + Gdx.graphics.getDeltaTime();
                // creatNote guards the scoring so it runs once per enemy, even though the DIE
                // branch repeats each frame.
                if (enemy.creatNote && enemy.isKilled)
                {
                    SCORE = SCORE + enemy.score;
                    numEnemy[0] += 1;
                    tangMB = true;
                    scoreEnemy[0] = scoreEnemy[0] + enemy.score;
                    creatnote(enemy.getX(), enemy.getY() + 30, "+" + enemy.score);
                    enemy.creatNote = false;
                }
                if (enemy.time_remove > 0.95f)
                {
                    iterator.remove();
                    enemy.time_remove = 0;

                }

            }
            // Leaving the area (x at or below -200 or at or above 680, y at or below -200 or at or
            // above 1000) marks the enemy dead without isKilled. It vanishes after the usual delay
            // and scores nothing.
            if (enemy.getX() <= -200)
                enemy.state = Enemy.STATEENEMY.DIE;

            if (enemy.getY() >= 1000)
                enemy.state = Enemy.STATEENEMY.DIE;
            if (enemy.getY() <= -200)
                enemy.state = Enemy.STATEENEMY.DIE;

            if (enemy.getX() >= 680)
                enemy.state = Enemy.STATEENEMY.DIE;
            if (enemy.creatGift)
            {
                creatGift(enemy);
                enemy.creatGift = false;
            }

        }

    }

    /**
     * Path time grows by speed times delta only while running, so aircraft hold still in pause and
     * in the end sequences. The time is passed to Enemy.draw.
     */
    private void drawEnemy(float delta)
    {
        for (Enemy enemy : arrEnemy)
        {
            if (running)
                enemy.time_draw += enemy.speed * delta;

            enemy.draw(batch, enemy.time_draw, running, this);
        }
    }

    private void loadBulletEnemy()
    {
        arrBulletEnemy = new Array<EnemyBullet>();
    }

    /**
     * Spawns a bullet only for enemies whose creatbul flag is set. Its path is set from the enemy
     * and the player.
     */
    private void creatBulletEnemy(float delta, Enemy enemy)
    {
        if (enemy.creatbul)
        {
            EnemyBullet bulletEnemy = new EnemyBullet();
            bulletEnemy.set(enemy, player);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = enemy.typebulletenemy;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    private void creatbulletBoat(float delta, EnemyBoat boat)
    {
        if (boat.bullet)
        {
            EnemyBullet bulletEnemy = new EnemyBullet();
            bulletEnemy.set(boat, player);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    private void creatbulletTank(Tank tank)
    {
        if (tank.bullet)
        {
            EnemyBullet bulletEnemy = new EnemyBullet();
            // Tank shells aim at the player's centre at the moment of firing.
            bulletEnemy.set(tank.getX() + 10, tank.getY() + 20, player.getX() + player.getWidth() / 2, player.getY() + player.getHeight() / 2);
            bulletEnemy.state = Bullet.STATE.LIFE;
            bulletEnemy.type = 1;
            arrBulletEnemy.add(bulletEnemy);
        }
    }

    /**
     * Public helper that fires a type-1 enemy bullet from (vtx1, vty1) toward (vtx2, vty2).
     */
    public void creatbulletBossShip(float vtx1, float vty1, float vtx2, float vty2)
    {
        EnemyBullet bulletEnemy = new EnemyBullet();
        bulletEnemy.set(vtx1, vty1, vtx2, vty2);
        bulletEnemy.state = Bullet.STATE.LIFE;
        bulletEnemy.type = 1;
        arrBulletEnemy.add(bulletEnemy);
    }

    private void creatbulletCannon(Cannon cannon, int type)
    {
        EnemyBullet bulletEnemy = new EnemyBullet();
        bulletEnemy.set(cannon, player, type);
        bulletEnemy.state = Bullet.STATE.LIFE;
        bulletEnemy.type = 2;
        arrBulletEnemy.add(bulletEnemy);
    }

    /**
     * Runs the fire timers for every shooter, then moves enemy bullets and applies their hits to
     * the player and the kids. Aircraft, boats and tanks each fire every 1.5 s while alive.
     */
    private void bulletEnemy(float delta, SpriteBatch batch)
    {
        for (Enemy ene : arrEnemy)
        {
            ene.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (ene.time_bullet_enemy > 1.5f && ene.state == Enemy.STATEENEMY.LIFE)
            {
                creatBulletEnemy(delta, ene);
                ene.time_bullet_enemy = 0;
            }
        }
        for (EnemyBoat boat : arrBoat)
        {
            boat.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (boat.time_bullet_enemy > 1.5f && boat.state == EnemyBoat.STATEENEMYBOAT.LIFE)
            {
                creatbulletBoat(delta, boat);
                boat.time_bullet_enemy = 0;
            }
        }
        for (Tank tank : arrTank)
        {
            tank.time_bullet_enemy += Gdx.graphics.getDeltaTime();
            if (tank.time_bullet_enemy > 1.5f && tank.state == Tank.STATEENEMYTANK.LIFE)
            {
                creatbulletTank(tank);
                tank.time_bullet_enemy = 0;
            }
        }
        for (Cannon cannon : arrCannon)
        {
            // While a cannon's fire flag is set, it fires a volley every 0.3 s: two bullets for
            // type 1, one otherwise. The volley timer and counter are fields shared by all
            // cannons. Once the counter passes 3, the cannon being checked stops firing and its
            // time_fire restarts.
            if (cannon.fire)
            {
                time_creat_bullet_cannon += delta;
                if (time_creat_bullet_cannon > 0.3f && cannon.state == Cannon.CannonState.LIFE)
                {
                    if (cannon.type == 1)
                    {
                        creatbulletCannon(cannon, 1);
                        creatbulletCannon(cannon, 2);
                    }
                    else
                    {
                        creatbulletCannon(cannon, 1);
                    }
                    count_bullet_cannon += 1;
                    time_creat_bullet_cannon = 0;
                }

                if (count_bullet_cannon > 3)
                {
                    cannon.time_fire = 0;
                    cannon.fire = false;
                    count_bullet_cannon = 0;
                }
            }
        }

        for (EnemyBullet bulletenemy : arrBulletEnemy)
        {
            switch (bulletenemy.state)
            {
                case LIFE:
                // Live bullets advance along their path, and the sprite moves to the computed
                // point cur.
                bulletenemy.updateMoveTo();
                bulletenemy.setPos(bulletenemy.cur.x, bulletenemy.cur.y);
                break;
                case EXPLOSION:
                bulletenemy.time_remove_bulletenemy += Gdx.graphics.getDeltaTime();
                break;
            }
            // Bullets outside x -200 to 700 or y -200 to 810 become explosions, so drawbulletEnemy
            // removes them.
            if (bulletenemy.getX() <= -200 || bulletenemy.getX() >= 700 || bulletenemy.getY() <= -200 || bulletenemy.getY() >= 810)
            {
                bulletenemy.state = Bullet.STATE.EXPLOSION;
            }

            //player hit by enemy bullet
            if (bulletenemy.Bounds().overlaps(player.Bounds()) && bulletenemy.state == Bullet.STATE.LIFE)
            {
                // The bullet explodes on the player even under the bubble; health drops only when
                // the bubble is down.
                bulletenemy.state = Bullet.STATE.EXPLOSION;
                if (!checkbaove)
                {
                    downHPplayer = true;
                }
            }
            if (downHPplayer)
            {
                bloodplayer = bloodplayer - bulletenemy.damge;
                downHPplayer = false;
            }
            //kid1
            if (kid1 != null)
            {
                // Kids absorb bullets too. A kid at 0 blood is dropped, and once both are gone the
                // kid skill button works again.
                if (bulletenemy.Bounds().overlaps(kid1.Bounds()) && bulletenemy.state == Bullet.STATE.LIFE)
                {
                    bulletenemy.state = Bullet.STATE.EXPLOSION;
                    downHPkid1 = true;
                }
                if (downHPkid1)
                {
                    kid1.blood -= bulletenemy.damge;
                    downHPkid1 = false;
                }
                if (kid1.blood <= 0)
                    kid1 = null;
            }

            //kid2
            if (kid2 != null)
            {
                if (bulletenemy.Bounds().overlaps(kid2.Bounds()) && bulletenemy.state == Bullet.STATE.LIFE)
                {
                    bulletenemy.state = Bullet.STATE.EXPLOSION;
                    downHPkid2 = true;
                }
                if (downHPkid2)
                {
                    kid2.blood -= bulletenemy.damge;
                    downHPkid2 = false;
                }
                if (kid2.blood <= 0)
                    kid2 = null;
            }
        }

    }

    /**
     * Draws live bullets, and draws exploding ones with the explosion frame for 0.2 s before
     * removing them. Enemy bullets are created with new each time and are not pooled.
     */
    void drawbulletEnemy(float delta)
    {
        Iterator<EnemyBullet> iterator = arrBulletEnemy.iterator();
        while (iterator.hasNext())
        {
            EnemyBullet bulletenemy = iterator.next();
            switch (bulletenemy.state)
            {
                case LIFE:
                bulletenemy.draw(batch);
                break;
                case EXPLOSION:
                bulletenemy.draw(batch, BanMaydAnimationTexture.explosion.getKeyFrame(bulletenemy.time_remove_bulletenemy, true));
                if (bulletenemy.time_remove_bulletenemy > 0.2f)
                {
                    iterator.remove();
                    bulletenemy.time_remove_bulletenemy = 0;
                }
                break;
            }
        }

    }

    private void loadgift()
    {
        arrGift = new Array<Gift>();
    }

    /**
     * Only enemies with gift 2 drop a pickup, of a random type from 1 to 8 inclusive.
     */
    private void creatGift(Enemy enemy)
    {
        if (enemy.gift == 2)
        {

            Gift gift = new Gift();
            gift.setPos(enemy.getX(), enemy.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);

        }
    }

    /**
     * Same drop rule for boss bullets shot down in bulletplayer.
     */
    private void creatGift(BulletBossFly bulboss)
    {
        if (bulboss.gift == 2)
        {
            Gift gift = new Gift();
            gift.setPos(bulboss.getX(), bulboss.getY());
            gift.type = MathUtils.random(1, 8);
            arrGift.add(gift);
        }
    }

    /**
     * Applies a pickup when it touches a living player, then removes it; pickups below y -100 are
     * removed as well. Type 1 heals 40, later capped by blood(). Type 2 adds a kid charge, and 3
     * and 4 switch to the M and S weapons and restart their timer. Type 5 adds 100 coins, 6 starts
     * the screen-clearing scan, 7 renews the bubble for 10 s and 8 adds a rocket charge.
     */
    private void gift(float delta)
    {
        Iterator<Gift> iterator = arrGift.iterator();
        while (iterator.hasNext())
        {
            Gift gift = iterator.next();
            if (gift.Bounds().overlaps(player.Bounds()) && player.state != Player.STATEPlayer.DIE)
            {
                BanMayCoAssets.playsound(BanMayCoAssets.anvatpham, 1);
                switch (gift.type)
                {
                    case 1:
                    //hp
                    bloodplayer += 40;
                    creatnote(gift.getX(), gift.getY() + 30, "+ 40 HP");
                    break;
                    case 2:
                    BanMayCoAssets.countDETU++;
                    zoomKid = true;
                    break;
                    case 3:
                    typebullet = TypeBulletPlayer.M;
                    timeskill = 0;
                    break;
                    case 4:
                    typebullet = TypeBulletPlayer.S;
                    timeskill = 0;
                    break;
                    case 5:
                    creatnote(gift.getX(), gift.getY() + 30, "+ 100 $");
                    SettingGame.addMoney(100);
                    break;
                    case 6:
                    killAll = true;
                    vibrate = true;
                    break;
                    case 7:
                    checkbaove = true;
                    timebaove = 0;
                    creatnote(gift.getX(), gift.getY() + 30, "PROTECTED");
                    break;
                    case 8:
                    BanMayCoAssets.countTenLua++;
                    zoomRoc = true;
                    break;
                }
                iterator.remove();
            }
            if (gift.getY() <= -100)
            {
                iterator.remove();
            }
            gift.update(delta);
        }
        // A new charge makes its button swell to 1.5 times its size over 1 s and shrink back over
        // 1 s.
        if (zoomKid)
        {
            skillKids.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1, 1, 1)));
            zoomKid = false;

        }

        if (zoomRoc)
        {
            skillrocket.addAction(Actions.sequence(Actions.scaleTo(1.5f, 1.5f, 1), Actions.scaleTo(1, 1, 1)));
            zoomRoc = false;
        }
    }

    private void drawGift(float delta)
    {
        for (Gift gift : arrGift)
        {
            gift.draw(batch);
        }
    }

    /**
     * Boss logic lives in LoadMap. These four wrappers pass it this screen, the batch and the
     * running flag.
     */
    private void boss(float delta)
    {
        loadmap.boss(delta, this, running);
    }

    private void drawboss(float delta)
    {
        loadmap.drawboss(batch, running, delta, player, this);
    }

    private void bulletboss(float delta)
    {
        loadmap.bulletboss(this, delta);

    }

    private void drawbulletboss(float delta)
    {
        loadmap.drawbulletboss(batch, running);

    }

    /**
     * Draws on stageBatch, which blood() has already begun. recScore climbs one point per frame
     * toward SCORE, so large jumps roll up visibly.
     */
    private void score()
    {
        if (recScore < SCORE)
        {
            recScore++;
        }

        font_score.drawMultiLine(stageBatch, "SCORE : " + recScore + "", 88, 757, 200, BitmapFont.HAlignment.LEFT);

    }

    /**
     * Draws the HUD frame, the health bar and the level progress bar, and enforces the health
     * limits. timelevel is 90 s for maps ending in 1 to 3 and 160 s otherwise. Example: 150 of 300
     * health gives a 66 px bar, and 45 s into a 90 s map puts the marker at 45 * 160 / 90 + 70 =
     * 150.
     */
    private void blood()
    {
        if (BanMayCoAssets.mapID % 10 == 3 || BanMayCoAssets.mapID % 10 == 2 || BanMayCoAssets.mapID % 10 == 1)
        {
            timelevel = 90;
        }
        else
        {
            timelevel = 160;
        }

        widtblood = bloodplayer * 132 / player.blood;
        ttrblood.setRegionWidth((int) widtblood);

        timebar = timegame;
        if (timebar > timelevel)
            timebar = timelevel;

        xBars = timebar * barMax / timelevel + 70;

        // The world batch is ended before stageBatch begins and begun again afterwards. Each
        // batch's draws are then flushed in order, and the HUD lands on top of the world drawn so
        // far.
        batch.end();
        stageBatch.begin();
        stageBatch.draw(BanMaydAnimationTexture.background3d, 0, 0);
        // At half health or below, the khungmau2 frame is drawn instead of khungmau.
        if (bloodplayer / player.blood <= 0.5f)
            stageBatch.draw(BanMaydAnimationTexture.khungmau2, 5, 715);
        else
            stageBatch.draw(BanMaydAnimationTexture.khungmau, 5, 715);
        stageBatch.draw(BanMaydAnimationTexture.blood1, 118, 764);
        stageBatch.draw(ttrblood, 118, 764);

        stageBatch.draw(BanMaydAnimationTexture.bars1, 90, 722);
        stageBatch.draw(BanMaydAnimationTexture.barsplane, xBars, 723);
        score();
        stageBatch.end();
        batch.begin();

        // Game over is checked first. The clamp to the maximum then removes any overheal from
        // gifts.
        if (bloodplayer <= 0)
            gameState = GAME_STATE.GAMEOVER;

        if (bloodplayer >= player.blood)
            bloodplayer = player.blood;
    }

    /**
     * Rockets start from the player. The type decides the height at which rocket() makes them
     * explode.
     */
    private void creatRocket(int type)
    {
        Rocket rocket = new Rocket(player, type);
        arrRocket.add(rocket);
    }

    /**
     * Draws, moves and resolves rockets in one pass. Type 1 explodes at y 500 and type 2 at y 600,
     * and an exploding rocket is removed after 0.99 s. Any live aircraft touching a rocket dies
     * and is counted but earns no score.
     */
    private void rocket(float delta)
    {
        Iterator<Rocket> iterator = arrRocket.iterator();
        while (iterator.hasNext())
        {
            Rocket rocket = iterator.next();

            if (running)
                rocket.time_draw += rocket.speed * delta;
            rocket.draw(batch, rocket.time_draw, running);
            switch (rocket.type)
            {
                case 1:
                if (rocket.getY() >= 500)
                    rocket.rocket_state = Rocket.ROCKET_STATE.EXPLOSION;
                break;
                case 2:
                if (rocket.getY() >= 600)
                    rocket.rocket_state = Rocket.ROCKET_STATE.EXPLOSION;
                break;
            }
            if (rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION)
            {
                BanMayCoAssets.playMusic(BanMayCoAssets.explosion, false);
                rocket.timeremove += Gdx.graphics.getDeltaTime();
                if (rocket.timeremove > 0.99f)

                    iterator.remove();
            }
            for (Enemy ene : arrEnemy)
            {
                if (ene.Bounds().overlaps(rocket.Bounds()) && ene.state == Enemy.STATEENEMY.LIFE)
                {
                    ene.state = Enemy.STATEENEMY.DIE;
                    numEnemy[0]++;
                }
            }

            if ( loadmap.bossFly != null)
            {
                // This condition can hold only on the frame the explosion passes 0.99 s, which is
                // the frame the rocket is removed. Each rocket therefore deals its 100 boss damage
                // at most once.
                if (rocket.Bounds().overlaps(loadmap.bossFly.Bounds()) && rocket.rocket_state == Rocket.ROCKET_STATE.EXPLOSION && rocket.timeremove > 0.99f)
                {
                    loadmap.bossFly.blood -= 100;
                }
            }

        }
    }

    /**
     * Starts a scan only when none is running. Otherwise the flag stays set, so a pickup during a
     * scan starts another one afterwards.
     */
    private void killAll()
    {
        if (killAll && arrscanskill.size < 1)
        {
            ScanSkill scan = new ScanSkill();
            BanMayCoAssets.playsound(BanMayCoAssets.maybayto, 1f);
            arrscanskill.add(scan);
            killAll = false;
        }
    }

    /**
     * Each scan sweeps the screen. It kills the aircraft it touches (counted, no score), explodes
     * enemy and boss bullets and sinks boats. It is removed once above y 800.
     */
    private void scanskill(float delta)
    {
        Iterator<ScanSkill> iterator = arrscanskill.iterator();
        while (iterator.hasNext())
        {
            ScanSkill scan = iterator.next();
            scan.update(delta);

            for (Enemy ene : arrEnemy)
            {
                if (scan.Bound().overlaps(ene.Bounds()) && ene.state != Enemy.STATEENEMY.DIE)
                {
                    ene.state = Enemy.STATEENEMY.DIE;
                    numEnemy[0]++;
                }
            }

            for (EnemyBullet bul : arrBulletEnemy)
            {
                if (scan.Bound().overlaps(bul.Bounds()) && bul.state != Bullet.STATE.EXPLOSION)
                {
                    bul.state = Bullet.STATE.EXPLOSION;
                }
            }

            for (BulletBossFly bul : loadmap.arrbulletbossFly)
            {

                if (scan.Bound().overlaps(bul.Bounds()) && bul.state != Bullet.STATE.EXPLOSION)
                {
                    bul.state = Bullet.STATE.EXPLOSION;
                }
            }

            for (EnemyBoat boat : arrBoat)
            {
                if (scan.Bound().overlaps(boat.Bounds()) && boat.state != EnemyBoat.STATEENEMYBOAT.DIE)
                {
                    boat.state = EnemyBoat.STATEENEMYBOAT.DIE;
                }
            }


            if (scan.getY() > 800)
            {
                iterator.remove();
            }
        }
    }

    private void drawscanskill()
    {
        for (ScanSkill scan : arrscanskill)
        {
            scan.draw(batch);
        }
    }

    /**
     * Keeps at most three clouds, topped up each frame while BanMayCoAssets.clound is set.
     */
    private void creatClound()
    {
        if (arrClound.size < 3)
        {
            Clound clound = new Clound();
            arrClound.add(clound);
        }
    }

    private void clound(float delta)
    {
        if (BanMayCoAssets.clound)
            creatClound();
        Iterator<Clound> iterator = arrClound.iterator();
        while (iterator.hasNext())
        {
            Clound clound = iterator.next();
            clound.update(delta);

            if (clound.getY() < -200)
                iterator.remove();
        }
    }

    private void drawclound()
    {
        for (Clound clound : arrClound)
        {
            clound.draw(batch);
        }
    }

    /**
     * While vibrate is set, the camera shakes for 0.3 s, bouncing 5 px per frame between x 235 and
     * 245: 240 to 245, down in -5 steps to 235, then back up. Otherwise it drifts 1 px per frame:
     * left to 190 when the player's x is at or below 50, right to 290 at or above 300, and back
     * toward 240 in between.
     */
    private void camera()
    {
        if (vibrate)
        {
            time_vibrate += Gdx.graphics.getDeltaTime();
            if (cameraLeft)
            {
                dXcamera = 5;
                cameraLeft = false;
            }

            if (xCamera >= 245 && !cameraLeft)
            {
                dXcamera = -5;
            }

            if (xCamera <= 235 && !cameraLeft)
            {
                dXcamera = 5;
                cameraLeft = true;
            }
            xCamera += dXcamera;
            camera.position.set(xCamera, 400, 0);

            if (time_vibrate > 0.3f)
            {
                vibrate = false;
                time_vibrate = 0;
            }
        }
        else
        {
            if (player.getX() <= 50)
            {
                xCamera -= 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera <= 190)
                    xCamera = 190;
            }
            if (player.getX() >= 300)
            {
                xCamera += 1;
                camera.position.set(xCamera, 400, 0);
                if (xCamera >= 290)
                    xCamera = 290;
            }

            if (player.getX() > 50 && player.getX() < 300)
            {
                if (camera.position.x < 240)
                {
                    xCamera += 1;
                    if (camera.position.x >= 240)
                        xCamera = 240;
                }

                if (camera.position.x > 240)
                {
                    xCamera -= 1;
                    if (camera.position.x <= 240)
                        xCamera = 240;
                }
                camera.position.set(xCamera, 400, 0);
            }
        }
    }

    /**
     * Shows the warning image at (x, y) until timegame passes time, then parks it off-screen at x
     * -150. Its fade loop keeps running either way.
     */
    public void warning(float x, float y, float time)
    {
        if (timegame <= time)
        {
            warning.setPosition(x, y);
        }
        if (timegame > time)
        {
            warning.setPosition(-150, y);
        }
    }


    /**
     * Floating text drawn with font_note. drawNote drops it once it reports complate.
     */
    private void creatnote(float x, float y, String content)
    {
        NoteGame note = new NoteGame(x, y, content, font_note);
        arrNote.add(note);
    }

    private void drawNote(float delta)
    {
        Iterator<NoteGame> iterator = arrNote.iterator();
        while (iterator.hasNext())
        {
            NoteGame note = iterator.next();
            note.draw(batch, delta);
            if (note.complate)
                iterator.remove();
        }
    }

    Array<Particle> arrparticle, arrparticleRain;

    public void addParticle(ParticleEffectPool pool, GameObject object)
    {
        Particle par = new Particle(pool);
        par.setPosition(object.getX(), object.getY());
        arrparticle.add(par);
    }

    /**
     * The type picks how updateParticle moves the effect: 2 is placed at the boats and 4 follows
     * the player's engine.
     */
    public void addParticle(ParticleEffectPool pool, float x, float y, int type)
    {
        Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticle.add(par);
    }

    /**
     * Finished effects are disposed and removed. After a type-2 particle is removed for a dead
     * boat, continue particles skips to the next particle, so the same one is never removed twice
     * or moved again. Effects below y -200 are also removed.
     */
    private void updateParticle(float delta)
    {
        Iterator<Particle> iterator = arrparticle.iterator();
        particles:
        while (iterator.hasNext())
        {
            Particle particle = iterator.next();
            particle.update(delta);
            if (particle.isFinish())
            {
                particle.dispose();
                iterator.remove();
                continue;
            }

            for (EnemyBoat boat : arrBoat)
            {
                if (particle.type == 2)
                {
                    particle.setPosition(boat.getX() + boat.getWidth() / 2, boat.getY() - 10);
                    if (boat.state == EnemyBoat.STATEENEMYBOAT.DIE)
                    {
                        iterator.remove();
                        continue particles;
                    }
                }
            }

            if (particle.getY() < -200)
                iterator.remove();

            if (particle.type == 4)
            {
                particle.setPosition(player.getX() + player.getWidth() / 2 - 30, player.getY() + 10 + (BanMayCoAssets.type_player - 1) * 10);
            }
        }
    }

    /**
     * Skips type 4, because drawobject draws engine trails later, above the clouds and under the
     * player.
     */
    private void drawParticel()
    {
        Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext())
        {
            Particle particle = iterator.next();
            if (particle.type != 4)
                particle.draw(batch);
        }
    }

    /**
     * Weather effects live in their own list. updateRain drops them only when finished, and
     * drawRain runs last in drawobject.
     */
    private void addRain(ParticleEffectPool pool, float x, float y, int type)
    {
        Particle par = new Particle(pool);
        par.setPosition(x, y);
        par.type = type;
        arrparticleRain.add(par);
    }

    private void updateRain(float delta)
    {
        Iterator<Particle> iterator = arrparticleRain.iterator();
        while (iterator.hasNext())
        {
            Particle particle = iterator.next();
            particle.update(delta);
            if (particle.isFinish())
            {
                particle.dispose();
                iterator.remove();
            }
        }
    }

    private void drawRain()
    {
        Iterator<Particle> iterator = arrparticleRain.iterator();
        while (iterator.hasNext())
        {
            Particle particle = iterator.next();
            particle.draw(batch);
        }
    }

    /**
     * One RUNNING frame of logic, in order: weather start, scrolling and ground units, HUD and
     * health, player fire, aircraft, enemy fire, pickups, boss, scan, then effects and clouds.
     * Ground units test player bullets before bulletplayer moves them, so those hits use last
     * frame's bullet positions.
     */
    private void running(float delta)
    {
        if (addRain)
        {
            addRain(poolparticleRain, 10, 0, 1);
            addRain = false;
        }
        if (addSnow)
        {
            addRain(poolparticleSnow, 10, 0, 1);
            addSnow = false;
        }
        background(delta);
        boat(delta);
        tank(delta);
        cannon(delta);

        blood();
        bulletplayer(delta);
        enemy(batch, delta);
        bulletEnemy(delta, batch);
        gift(delta);
        boss(delta);
        bulletboss(delta);
        killAll();
        scanskill(delta);
        updateParticle(delta);
        updateRain(delta);
        clound(delta);
    }

    /**
     * Back-to-front layers: background and ground units, smoke, cannons, boss, enemy bullets,
     * clouds, engine trail, player, rockets, boss rockets, player bullets, aircraft, pickups,
     * notes, scan and weather. rocket() also moves and resolves rockets, and drawplayer checks the
     * Minister's hits, so both run in every state.
     */
    private void drawobject(float delta)
    {
        drawbackGround(batch, delta);
        drawParticel();
        drawCannon();
        drawboss(delta);
        drawbulletEnemy(delta);
        drawbulletboss(delta);
        drawclound();

        Iterator<Particle> iterator = arrparticle.iterator();
        while (iterator.hasNext())
        {
            Particle particle = iterator.next();
            if (particle.type == 4)
                particle.draw(batch);
        }

        drawplayer(delta);
        rocket(delta);
        loadmap.rocketboss(batch, delta, running, this);
        drawbulletplayer(delta);
        drawEnemy(delta);
        drawGift(delta);
        drawNote(delta);

        drawscanskill();
        drawRain();
    }

    /**
     * num is the star count. With 1 the first fireworks play after 0.2 s, 2 adds the second after
     * 0.6 s, and 3 adds the third after 1 s in a different area. With 0 nothing is drawn.
     */
    private void drawEffectsWin(float delta, int num)
    {
        switch (num)
        {
            case 1:
            time_effects += Gdx.graphics.getDeltaTime();
            if (time_effects > 0.2f)
            {
                for (int i = effects.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects.get(i);
                    effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects.removeIndex(i);
                    }
                }
            }
            break;

            case 2:
            time_effects += Gdx.graphics.getDeltaTime();
            if (time_effects > 0.2f)
            {
                for (int i = effects.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects.get(i);
                    effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects.removeIndex(i);
                    }
                }
            }
            if (time_effects > 0.6f)
            {
                for (int i = effects1.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects1.get(i);
                    effect.setPosition(MathUtils.random(40, 400), MathUtils.random(470, 760));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects1.removeIndex(i);
                    }
                }
            }
            break;

            case 3:
            time_effects += Gdx.graphics.getDeltaTime();
            if (time_effects > 0.2f)
            {
                for (int i = effects.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects.get(i);
                    effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects.removeIndex(i);
                    }
                }
            }
            if (time_effects > 0.6f)
            {
                for (int i = effects1.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects1.get(i);
                    effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects1.removeIndex(i);
                    }
                }
            }
            if (time_effects > 1)
            {
                for (int i = effects2.size - 1; i >= 0; i--)
                {
                    ParticleEffectPool.PooledEffect effect = effects2.get(i);
                    effect.setPosition(MathUtils.random(220, 570), MathUtils.random(100, 280));
                    effect.draw(batch, delta);
                    if (effect.isComplete())
                    {
                        effect.free();
                        effects2.removeIndex(i);
                    }
                }
            }
            break;
        }
    }


    /**
     * Per-frame work: transition and shop updates, music fade and kill percentage, then the world
     * and the branch for the current state. After that come the warning, the bubble, the stage UI,
     * the fireworks and the camera.
     */
    @Override
    void draw(float delta)
    {
        movescreen.update(game);
        shop.update();

        // Boss fade on maps ending in 9 after LoadMap.BOSS_TIME. Level music falls by delta/20 per
        // frame, from 0.4 to 0 in about 8 s, and then the boss music rises at the same rate up to
        // 0.4.
        if (BanMayCoAssets.mapID % 10 == 9 && timegame > LoadMap.BOSS_TIME)
        {
            playvolume = Math.max(playvolume - delta / 20, 0);
            BanMayCoAssets.manchoi1.setVolume(playvolume);
            BanMayCoAssets.manchoi2.setVolume(playvolume);
            BanMayCoAssets.manchoi3.setVolume(playvolume);
            if (playvolume <= 0)
            {
                bossvolume = bossvolume + delta / 20;
            }

            if (bossvolume >= 0.4f)
                bossvolume = 0.4f;
            BanMayCoAssets.boss.setVolume(bossvolume);
        }
        // Truncated to an int, so 7 of 9 aircraft gives 77. It is skipped while nothing has
        // spawned, which avoids dividing by zero.
        if (count_enemy != 0)
            killpercen = (int) ((float) numEnemy[0] / count_enemy * 100);


        // running is handed to the draw calls so they freeze animation outside RUNNING.
        if (gameState == GAME_STATE.RUNNING)
            running = true;
        else
            running = false;
        batch.begin();


        drawobject(delta);
        switch (gameState)
        {
            case CREAT:
            timegame += Gdx.graphics.getDeltaTime();
            background(delta);
            drawbackGround(batch, delta);

            countdown -= delta;
            drawplayer(delta);

            // The int cast truncates, so a countdown of 3.9 shows 3. Once it is at or below 1, GO
            // !!! is shown.
            if (countdown > 1)
                font_score.draw(batch, (int) countdown + "", 240, 450);
            else
                font_score.draw(batch, "GO !!!", 220, 450);


            // RUNNING starts when timegame reaches 4 s. timegame keeps counting from there, so the
            // countdown counts toward the level time.
            if (timegame >= 4)
            {
                gameState = GAME_STATE.RUNNING;
            }

            baove.act(delta);
            stage.act();
            break;

            case RUNNING:
            timegame += Gdx.graphics.getDeltaTime();
            running(delta);
            stageBatch.begin();
            // Damage overlays stack. Below 70 % health one crack appears, below 60 % a second and
            // below 30 % a third. Below 20 %, break3 covers the screen and sapchet blinks 0.2 s on
            // and 0.2 s off.
            if (bloodplayer / player.blood < 0.7f)
            {
                stageBatch.draw(BanMaydAnimationTexture.break1, 81, 60);

            }

            if (bloodplayer / player.blood < 0.6f)
            {
                stageBatch.draw(BanMaydAnimationTexture.break1, 81, 60);
                stageBatch.draw(BanMaydAnimationTexture.break1, 330, 185);
            }
            if (bloodplayer / player.blood < 0.3f)
            {
                stageBatch.draw(BanMaydAnimationTexture.break1, 81, 60);
                stageBatch.draw(BanMaydAnimationTexture.break1, 330, 185);
                stageBatch.draw(BanMaydAnimationTexture.break2, 165, 414);

            }
            if (bloodplayer / player.blood < 0.2f)
            {
                time_sapchet += delta;
                if (time_sapchet < 0.4f && time_sapchet > 0.2f)
                {
                    sapchet = false;
                }
                else if (time_sapchet <= 0.2f)
                {
                    sapchet = true;
                }
                if (time_sapchet >= 0.4f)
                {
                    time_sapchet = 0;
                }

                stageBatch.draw(BanMaydAnimationTexture.break1, 81, 60);
                stageBatch.draw(BanMaydAnimationTexture.break1, 330, 185);
                stageBatch.draw(BanMaydAnimationTexture.break2, 165, 414);
                stageBatch.draw(BanMaydAnimationTexture.break3, 0, 0);
                if (sapchet)
                    stageBatch.draw(BanMaydAnimationTexture.sapchet, 0, 0);
            }

            // Charge counts for the kid and rocket buttons.
            font_skill.drawMultiLine(stageBatch, BanMayCoAssets.countDETU + "", 435, 418, 20, BitmapFont.HAlignment.CENTER);

            font_skill.drawMultiLine(stageBatch, BanMayCoAssets.countTenLua + "", 435, 317, 20, BitmapFont.HAlignment.CENTER);
            // Mission HUD, shown when BanMayCoAssets.killPercen is set. After a kill of each kind,
            // that kind's icon shows its alternate frame for 0.3 s, next to the count and the
            // SelectMap target.
            if (BanMayCoAssets.killPercen)
            {
                if (tangMB)
                {
                    time_tangMB += delta;
                    stageBatch.draw(BanMaydAnimationTexture.missionplane2, 268, 756);
                    if (time_tangMB > 0.3f)
                    {
                        tangMB = false;
                        time_tangMB = 0;
                    }
                }
                else
                {
                    stageBatch.draw(BanMaydAnimationTexture.missionplane, 270, 760);
                }
                font_mission.draw(stageBatch, numEnemy[0] + " / " + SelectMap.numfly, 270, 755);
                if (tangLC)
                {
                    time_tangLC += delta;
                    stageBatch.draw(BanMaydAnimationTexture.missionlocot2, 326, 756);
                    if (time_tangLC > 0.3f)
                    {
                        tangLC = false;
                        time_tangLC = 0;
                    }
                }
                else
                {
                    stageBatch.draw(BanMaydAnimationTexture.missionlocot, 330, 760);
                }
                font_mission.draw(stageBatch, numEnemy[3] + " / " + SelectMap.numcannon, 330, 755);
                if (tangT)
                {
                    time_tangT += delta;
                    stageBatch.draw(BanMaydAnimationTexture.missiontau2, 386, 756);
                    if (time_tangT > 0.3f)
                    {
                        tangT = false;
                        time_tangT = 0;
                    }
                }
                else
                {
                    stageBatch.draw(BanMaydAnimationTexture.missiontau, 390, 760);
                }
                font_mission.draw(stageBatch, numEnemy[2] + " / " + SelectMap.numboat, 390, 755);

                if (tangXT)
                {
                    time_tangXT += delta;
                    stageBatch.draw(BanMaydAnimationTexture.missiontank2, 426, 755);
                    if (time_tangXT > 0.3f)
                    {
                        tangXT = false;
                        time_tangXT = 0;
                    }
                }
                else
                {
                    stageBatch.draw(BanMaydAnimationTexture.missiontank, 430, 760);
                }
                font_mission.draw(stageBatch, numEnemy[1] + " / " + SelectMap.numtank, 430, 755);
            }

            if (BanMayCoAssets.rain)
                stageBatch.draw(BanMaydAnimationTexture.hieuungmua, -50, 0);
            if (BanMayCoAssets.snow)
                stageBatch.draw(BanMaydAnimationTexture.hieuungtuyet, -50, 0);

            stageBatch.end();


            baove.act(delta);
            stage.act();
            break;

            case PAUSE:

            // The shop slides in once per pause, and the attached Runnable does nothing. Only the
            // stage acts, so the world stays frozen.
            if (!pauseActor)
            {
                shop.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.5f, Interpolation.circle), Actions.run(new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                })));
                pauseActor = true;
            }

            stage.act();
            break;

            case GAMEOVER:

            // 3.8 s of shaking and explosions before the panel appears.
            time_runningtocomplate += delta;

            if (time_runningtocomplate < 3.8f)
            {
                vibrate = true;

                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
            }
            else
            {
                // Runs once. It grants 200 coins and slides in the result panel, then scales down
                // condauLose. It also resets kid charges to 0 and rocket charges to 1 and fills in
                // the score, coins and per-kind labels.
                if (!gameoveactor)
                {
                    SettingGame.addMoney(200);
                    MainGame.handle.showToast("You have got 200 coints", 1);
                    win.addAction(Actions.sequence(Actions.moveTo(30, 135, 0.5f, Interpolation.circle), Actions.run(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            condauLose.addAction(Actions.scaleTo(1f, 1f, 0.1f));

                        }
                    })));

                    win.addActor(condauLose);
                    BanMayCoAssets.countDETU = 0;
                    BanMayCoAssets.countTenLua = 1;
                    totalScore.setText("Score : " + SCORE + "");

                    totalMoney.setText("Coins : " + SettingGame.getmoney() + "");
                    for (int i = 0; i < 5; i++)
                    {
                        lblnumEnemy[i].setText("" + numEnemy[i]);
                        lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                    }
                    if (!Datachienco.check)
                        MainGame.handle.show_full();

                    gameoveactor = true;
                }

            }

            stage.act();
            break;

            case COMPLATED:

            // For 3.8 s the scan is forced on every frame, so the screen clears while the
            // explosions play.
            time_runningtocomplate += delta;
            if (time_runningtocomplate < 3.8f)
            {
                killAll = true;
                vibrate = true;
                killAll();
                scanskill(delta);

                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 0, 100);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 100, 200);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 300, 300);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 200, 400);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 100, 500);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 600);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 700);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 400, 0);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 0, 200);
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_runningtocomplate, true), 200, 300);
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_runningtocomplate, true), 300, 600);
            }
            else
            {
                time_complate += delta;
                // Runs once. It empties the object lists, turns killpercen into stars, saves the
                // stars and the map unlock, slides in the panel and fills in the labels.
                if (!complateactor)
                {
                    arrBulletPlayer.clear();
                    arrBulletEnemy.clear();
                    arrEnemy.clear();
                    arrBoat.clear();
                    arrCannon.clear();
                    arrTank.clear();
                    arrhd981.clear();

                    // Stars: below 70 % gives 1, 70 to 89 gives 2 and 90 to 100 gives 3. For
                    // example, 77 % gives 2.
                    if (killpercen < 70)
                        number_setStar = 1;
                    if (killpercen >= 70 && killpercen < 90)
                        number_setStar = 2;
                    if (killpercen >= 90 && killpercen <= 100)
                        number_setStar = 3;

                    SettingGame.addStar(BanMayCoAssets.mapID, number_setStar);
                    // Maps ending in 9 pass mapID + 1 to addMap; other maps pass mapID itself.
                    if (BanMayCoAssets.mapID % 10 == 9)
                    {
                        SettingGame.addMap(BanMayCoAssets.mapID + 1);

                    }
                    else
                    {
                        SettingGame.addMap(BanMayCoAssets.mapID);
                    }
                    win.addAction(Actions.moveTo(30, 135, 0.5f, Interpolation.circle));
                    totalScore.setText("Score : " + SCORE + "");

                    // Maps ending in 2 or 6 show each kind's count as killed/target.
                    if (BanMayCoAssets.mapID % 10 == 2 || BanMayCoAssets.mapID % 10 == 6)
                    {
                        lblnumEnemy[0].setText(numEnemy[0] + "/" + SelectMap.numfly);
                        lblnumEnemy[1].setText(numEnemy[1] + "/" + SelectMap.numtank);
                        lblnumEnemy[2].setText(numEnemy[2] + "/" + SelectMap.numboat);
                        lblnumEnemy[3].setText(numEnemy[3] + "/" + SelectMap.numcannon);
                        lblnumEnemy[4].setText("" + numEnemy[4]);
                        lblscoreEnemy[0].setText("" + scoreEnemy[0]);
                        lblscoreEnemy[1].setText("" + scoreEnemy[1]);
                        lblscoreEnemy[2].setText("" + scoreEnemy[2]);
                        lblscoreEnemy[3].setText("" + scoreEnemy[3]);
                        lblscoreEnemy[4].setText("" + scoreEnemy[4]);

                    }
                    else
                    {
                        for (int i = 0; i < 5; i++)
                        {
                            lblnumEnemy[i].setText("" + numEnemy[i]);
                            lblscoreEnemy[i].setText("" + scoreEnemy[i]);
                        }
                    }

                    if (!Datachienco.check)
                        MainGame.handle.show_full();
                    complateactor = true;
                }

                // Star 1 drops after 0.7 s, star 2 after 1.2 s and star 3 after 1.7 s, but a star
                // is seen only if its case added it to the panel. The coin reward and the win
                // stamp come once, later for more stars: 400 coins at 1.2 s, 500 at 1.7 s and 600
                // at 2.2 s.
                if (time_complate > 0.7f)
                {
                    switch (number_setStar)
                    {
                        case 1:
                        win.addActor(star1);
                        if (time_complate > 1.2f && !condauwinactor)
                        {
                            SettingGame.addMoney(400);

                            MainGame.handle.showToast("You have got 400 coints", 1);
                            condauWin.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {

                                }
                            })));
                            condauwinactor = true;
                            Draweffectwin = true;
                        }
                        break;

                        case 2:
                        win.addActor(star2);
                        win.addActor(star1);
                        if (time_complate > 1.7f && !condauwinactor)
                        {
                            SettingGame.addMoney(500);
                            MainGame.handle.showToast("You have got 500 coints", 1);

                            condauWin.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {

                                }
                            })));
                            condauwinactor = true;
                            Draweffectwin = true;
                        }
                        break;

                        case 3:
                        win.addActor(star3);
                        win.addActor(star2);
                        win.addActor(star1);
                        if (time_complate > 2.2f && !condauwinactor)
                        {
                            SettingGame.addMoney(600);
                            MainGame.handle.showToast("You have got 600 coints", 1);

                            condauWin.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
                            {
                                @Override
                                public void run()
                                {

                                }
                            })));
                            condauwinactor = true;
                            Draweffectwin = true;
                        }
                        break;
                    }
                    win.addActor(condauWin);
                    if (!star1actor)
                    {
                        star1.addAction(Actions.moveTo(111, 421, 0.5f, Interpolation.bounceOut));
                        star1actor = true;
                    }

                }

                if (time_complate > 1.2f)
                {
                    if (!star2actor)
                    {
                        star2.addAction(Actions.moveTo(174, 421, 0.5f, Interpolation.bounceOut));
                        star2actor = true;
                    }
                }

                if (time_complate > 1.7f)
                {
                    if (!star3actor)
                    {
                        star3.addAction(Actions.moveTo(237, 420, 0.5f, Interpolation.bounceOut));
                    }
                    star3actor = true;
                }
            }

            // Refreshed every frame so the coins label shows the reward once it is granted.
            totalMoney.setText("Coins : " + SettingGame.getmoney() + "");
            stage.act();
            break;
        }

        warning.act(delta);
        batch.end();

        batch1.begin();
        // The warning goes through batch1, a separate batch with its own projection, after the
        // world has been drawn.
        warning.draw(batch1, 1);

        batch1.end();

        batch.begin();

        // The bubble is drawn and timed only while active, and turns off after 10 s with the timer
        // reset. It is placed under the player every frame, shifted 5 px left per plane type.
        if (checkbaove)
        {
            baove.draw(batch, 1);
            timebaove += Gdx.graphics.getDeltaTime();
        }
        if (timebaove > 10)
        {
            checkbaove = false;
            timebaove = 0;
        }
        baove.setPosition(player.getX() - 20 - BanMayCoAssets.type_player * 5, player.getY() - 60);

        batch.end();

        // The stage UI is drawn over the world and the fireworks over the UI. camera() runs last,
        // so its change shows from the next frame.
        stage.draw();

        batch.begin();
        drawEffectsWin(delta, number_setStar);
        batch.end();
        camera();
    }


    /**
     * An app pause during the countdown or play switches to PAUSE and clears pauseActor, so the
     * shop slides in.
     */
    @Override
    public void pause()
    {
        super.pause();
        if (gameState == GAME_STATE.RUNNING || gameState == GAME_STATE.CREAT)
        {
            pauseActor = false;
            gameState = GAME_STATE.PAUSE;
        }
    }

    /**
     * Resuming never goes straight back into play: CREAT or RUNNING becomes PAUSE, and the player
     * must unpause.
     */
    @Override
    public void resume()
    {
        super.resume();
        if (gameState == GAME_STATE.RUNNING)
        {
            gameState = GAME_STATE.PAUSE;
        }
        if (gameState == GAME_STATE.CREAT)
        {
            gameState = GAME_STATE.PAUSE;
        }
    }

    /**
     * Releases what show() created directly (the second batch, the shape renderer and the four
     * fonts), empties the main lists and drops the spawn arrays. The restart button calls it
     * before it installs a new PlayScreen.
     */
    @Override
    public void dispose()
    {
        super.dispose();
        batch1.dispose();
        shape.dispose();
        font_score.dispose();
        font_note.dispose();
        font_skill.dispose();
        font_mission.dispose();

        arrBGR.clear();
        arrBulletEnemy.clear();
        arrBulletPlayer.clear();
        arrEnemy.clear();
        arrGift.clear();
        count = null;
        time_add_enemy = null;
    }

}

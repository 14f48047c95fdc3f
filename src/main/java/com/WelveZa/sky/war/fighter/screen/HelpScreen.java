/*
 * Runs a small playable scene. A scrolling background loops, the ship follows a drag, twin bullets
 * fire while a finger is down, and one enemy at a time appears and dies on a single hit. show()
 * must run first because it creates the player, the lists and the invisible stage actor that
 * carries the ship's position. Each frame, draw() updates the background, bullets and enemies,
 * then renders them. The touch callbacks only set the fire flag and give that actor a new move.
 * Bullets leave the list only in the drawing pass, and enemies only in the enemy update.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.Config.GameConfig;
import com.WelveZa.sky.war.fighter.background.ScrollingBackground;
import com.WelveZa.sky.war.fighter.bullet.PlayerBullet;
import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.enemy.Enemy;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.hs.MathOption;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class HelpScreen extends BaseScreen {
    boolean fire;

    enum HELP_STATE {

        PAUSE, RUNNING, READLY
    }

    Array<ScrollingBackground> arrBGR;

    /**
     * Seconds since the last pair of shots; it returns to 0 each time a pair fires.
     */
    float time_bullet_player;
    Player player;
    Array<PlayerBullet> arrBulletPlayer;
    float time_add_enemy;
    Array<Enemy> arrEnemy;
    public Image on, in;
    /**
     * An invisible stage actor that carries the ship's position: stage actions move it, and
     * drawplayer copies its coordinates to the player every frame.
     */
    Actor playerAction;
    float timeMove;
    float yTouch;
    float xTouch;
    float kcMove;
    boolean running = true;
    float xMove, yMove;

    public HelpScreen(Game game) {
        super(game);
    }

    @Override
    public void show() {
        super.show();
        BanMaydAnimationTexture.loadbackground(BanMayCoAssets.mapID);
        loadBackground();
        arrBulletPlayer = new Array<PlayerBullet>();
        arrEnemy = new Array<Enemy>();

        player = new Player();
        player.state = Player.STATEPlayer.RUNNING;

        playerAction = new Actor();
        playerAction.setPosition(player.getX(), player.getY());
        // The ship glides from its starting point up to y 280 over 3 seconds.
        playerAction.addAction(Actions.moveTo(player.getX(), 280, 3));
        playerAction.setOrigin(playerAction.getWidth() / 2, playerAction.getY());

        in = new Image(BanMaydAnimationTexture.giftin);
        // Spins a full turn every 10 seconds while its scale swings between 0.5 and 0.7, taking 3
        // seconds each way. The centred origin set below pivots both.
        in.addAction(Actions.forever(Actions.rotateBy(360, 10)));
        in.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3f), Actions.scaleTo(0.7f, 0.7f, 3f))));

        in.setOrigin(in.getWidth() / 2, in.getHeight() / 2);

        on = new Image(BanMaydAnimationTexture.gifton);
        on.addAction(Actions.forever(Actions.rotateBy(-360, 10)));
        on.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 3f), Actions.scaleTo(0.7f, 0.7f, 3f))));

        on.setOrigin(on.getWidth() / 2, on.getHeight() / 2);
        stage.addActor(playerAction);
    }

    private void touch(int screenX, int screenY) {
        // Converts screen pixels to world units and flips y, because screen y grows downward:
        // screenY 0 maps to SCREEN_HEIGHT.
        xTouch = screenX * GameConfig.RATE_X;
        yTouch = GameConfig.SCREEN_HEIGHT - screenY * GameConfig.RATE_Y;

        // The grip latches. Once a touch lands on the ship, istouch stays true through later
        // drags, even off the ship, until touchUp clears it.
        if (player.BoundTouch().contains(xTouch, yTouch)) {
            player.istouch = true;
        }
        if (player.istouch == true) {
            xMove = xTouch;
            // The target sits 60 units above the finger so the ship stays visible.
            yMove = yTouch + 60;

            kcMove = MathOption.distance(player.getX(), player.getY(), xMove, yMove);

            timeMove = 0.1f;
            // A drag replaces the moves before it, the intro glide among them.
            playerAction.clearActions();
            playerAction.addAction((Actions.moveTo(xMove, yMove, timeMove)));

        }

    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        fire = true;
        // Only the first pointer steers, but any pointer starts firing. Returning false reports
        // the event as unhandled.
        if (pointer < 1) {
            touch(screenX, screenY);
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        fire = true;

        if (pointer < 1) {
            touch(screenX, screenY);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Lifting any pointer stops firing and releases the grip, even while another finger is
        // still down.
        fire = false;
        player.istouch = false;
        return false;
    }

    private void drawplayer() {

        // Centres the ship on the actor. The actor's position dates from the previous frame's
        // stage.act, because draw calls stage.act after this.
        player.setPos(playerAction.getX() - player.getWidth() / 2, playerAction.getY());

        if (player.getY() > 780) {
            player.setY(780);
        }

        // The shadow is drawn first, offset right and 85 below, so the ship covers it.
        player.drawShadow(batch, player.getX() + player.getWidth() - 20, player.getY() - 85);

        player.draw(batch);

    }

    /**
     * Each shot is a new PlayerBullet in LIFE state, with the shared damage value and its blast
     * timer at 0.
     */
    private void creatbullet(float x, float y, float angle, Animation anim, float speed) {
        PlayerBullet bulletPlayer = new PlayerBullet();

        bulletPlayer.state = Bullet.STATE.LIFE;
        bulletPlayer.setPos(x, y);
        bulletPlayer.angle = angle;
        bulletPlayer.anim = anim;
        bulletPlayer.speed1 = speed;
        bulletPlayer.damge = BanMayCoAssets.damage_bullet;
        bulletPlayer.time_bullet_player_remove = 0;
        arrBulletPlayer.add(bulletPlayer);

    }

    private void bulletplayer(float delta) {
        if (fire) {
            // This uses the frame time from Gdx.graphics, not delta. Once more than 0.25 s has
            // built up a pair fires and the timer restarts at 0, about four pairs a second, and
            // the leftover time is dropped.
            time_bullet_player += Gdx.graphics.getDeltaTime();
            if (time_bullet_player > 0.25f) {
                // The two barrels sit 26 and 66 units from the ship's left edge, 20 below its top,
                // firing straight up at angle 0 and speed 25.
                creatbullet(26 + player.getX(), player.getY() + player.getHeight() - 20, 0, BanMaydAnimationTexture.bullet1, 25);
                creatbullet(66 + player.getX(), player.getY() + player.getHeight() - 20, 0, BanMaydAnimationTexture.bullet1, 25);
                time_bullet_player = 0;
            }
        }

        for (PlayerBullet bullet : arrBulletPlayer) {

            switch (bullet.state) {
            case LIFE:
                bullet.update(delta);

                break;
            case EXPLOSION:
                bullet.time_bullet_player_remove += Gdx.graphics.getDeltaTime();

                break;
            }
            // Bullets leaving the field also switch to EXPLOSION, so they play the blast before
            // drawbulletplayer removes them.
            if (bullet.getX() < -150 || bullet.getX() > 680 || bullet.getY() > 810)
                bullet.state = Bullet.STATE.EXPLOSION;
        }

    }

    private void drawbulletplayer(float delta) {

        Iterator<PlayerBullet> iterbulletPlayer = arrBulletPlayer.iterator();
        while (iterbulletPlayer.hasNext()) {
            PlayerBullet bullet = iterbulletPlayer.next();
            switch (bullet.state) {
            case LIFE:
                bullet.draw(batch);
                break;
            case EXPLOSION:
                // The blast loops at 50 by 50. After more than 0.39 s the bullet is removed
                // through the iterator.
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(bullet.time_bullet_player_remove, true), bullet.getX(),
                        bullet.getY(), 50, 50);
                if (bullet.time_bullet_player_remove > 0.39f) {
                    iterbulletPlayer.remove();
                    bullet.time_bullet_player_remove = 0;
                }
                break;
            }

        }
    }

    public void creatEnemy(float speed, boolean creatbul, float delta) {
        time_add_enemy += delta;
        // A new enemy appears only when the list is empty and more than 2 s have built up. The
        // timer keeps counting while an enemy lives, so the next one can appear on the frame the
        // old one is removed.
        if (time_add_enemy > 2.0f && arrEnemy.size < 1) {
            Enemy enemy = new Enemy();
            enemy.time_draw = 0;
            enemy.set(10, 0, 0, 1, 0, 1, creatbul);
            enemy.state = Enemy.STATEENEMY.LIFE;
            enemy.speed = speed;
            enemy.gift = 2;
            arrEnemy.add(enemy);

            time_add_enemy = 0;
        }

    }

    private void enemy(SpriteBatch batch, float delta) {
        creatEnemy(0.1f, false, delta);
        Iterator<Enemy> iterator = arrEnemy.iterator();
        while (iterator.hasNext()) {
            Enemy enemy = iterator.next();

            // A hit needs a LIFE bullet and a LIFE enemy. Only the first overlapping bullet
            // explodes, and later bullets in the same pass fly through the dying enemy.
            for (PlayerBullet bulletPlayer : arrBulletPlayer) {
                if (bulletPlayer != null)
                    if (enemy.Bounds().overlaps(bulletPlayer.Bounds())) {

                        if (bulletPlayer.state == Bullet.STATE.LIFE) {
                            if (enemy.state == Enemy.STATEENEMY.LIFE) {
                                bulletPlayer.state = Bullet.STATE.EXPLOSION;

                                enemy.state = Enemy.STATEENEMY.DIE;

                            }
                        }
                    }
            }

            if (enemy.state == Enemy.STATEENEMY.DIE) {

                // The playsounddie flag keeps the death sound to once, not every frame of the 0.95
                // s removal delay.
                if (enemy.playsounddie == false) {
                    BanMayCoAssets.playsound(BanMayCoAssets.enemydie, 1.0f);
                    enemy.playsounddie = true;
                }

                enemy.time_remove += Gdx.graphics.getDeltaTime();

                if (enemy.creatNote) {

                    if (enemy.isKilled)

                        enemy.creatNote = false;

                }
                if (enemy.time_remove > 0.95f) {
                    iterator.remove();
                    enemy.time_remove = 0;
                }

            }

            // Leaving the area also marks the enemy DIE, so it plays the death sound and waits out
            // the delay before removal.
            if (enemy.getX() <= -200)
                enemy.state = Enemy.STATEENEMY.DIE;
            if (enemy.getY() >= 1000)
                enemy.state = Enemy.STATEENEMY.DIE;
            if (enemy.getY() <= -200)
                enemy.state = Enemy.STATEENEMY.DIE;
            if (enemy.getX() >= 680)
                enemy.state = Enemy.STATEENEMY.DIE;

        }

    }

    private void drawEnemy(float delta) {

        for (Enemy enemy : arrEnemy) {
            if (running) {
                // time_draw advances only while running is true, scaled by each enemy's speed.
                enemy.time_draw += enemy.speed * delta;
            }

            enemy.draw(batch, enemy.time_draw, running, this);
        }
    }

    private void loadBackground() {
        arrBGR = new Array<ScrollingBackground>();
        // Stacks five 800-high tiles from y 0 to 3200, with ids 0 to 4.
        float y = 0;
        for (int i = 0; i < 5; i++) {
            ScrollingBackground bg = new ScrollingBackground(y, i);

            y += 800;

            arrBGR.add(bg);

        }
    }

    private void background(float delta) {

        for (ScrollingBackground back : arrBGR) {
            back.update();
        }

        // When the lowest tile is fully below the screen, it is replaced on top with the same id,
        // which keeps the order. With tiles at -800, 0, 800, 1600 and 2400, the new one goes to
        // 2400 + 800 = 3200.
        if (arrBGR.get(0).gety() <= -800) {
            int id = arrBGR.get(0).getid();

            arrBGR.removeIndex(0);
            arrBGR.add(new ScrollingBackground(arrBGR.get(arrBGR.size - 1).gety() + 800, id));
        }

    }

    private void drawbackGround(SpriteBatch batch, float delta) {

        for (ScrollingBackground back : arrBGR) {
            back.draw(batch);
        }

    }

    @Override
    void draw(float delta) {

        // Updates run first, then drawing goes back to front: background, ship, bullets, enemies.
        // The stage acts and draws after batch.end, so its drawing does not nest inside this
        // batch.
        background(delta);
        bulletplayer(delta);
        enemy(batch, delta);
        batch.begin();
        drawbackGround(batch, delta);
        drawplayer();
        drawbulletplayer(delta);
        drawEnemy(delta);
        batch.end();
        stage.act();
        stage.draw();

    }
}

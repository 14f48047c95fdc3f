/*
 * A boss gun part that cycles between waiting and firing and draws its own lasers. The owner calls
 * update each frame with a position and a flag, and time_readly grows while the screen runs and
 * that flag is true. Once draw sees time_readly above 2, it sets the drawlade field. That field
 * lets drawlade spawn LaserBullet objects for types 1 and 2, or ask PlayScreen for aimed shots for
 * types 3 and 4. After more than 3 seconds of time_fire, all three values reset. In LIFE each draw
 * also moves, draws, hit-tests and removes lasers in arrLade; in DIE that loop stops.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.screen.PlayScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class GunBlockHouse extends GameObject {

    public enum BlockHouseGun {
        LIFE, DIE
    }

    public boolean isoverlaps;
    public BlockHouseGun state;
    public float time_fire;

    public float goc_canhquat;

    public float time_readly;

    float lade1 = -180;
    float lade2 = -180;
    float lade3 = -180;
    float lade4 = -180;

    float time_bullet1, time_bullet2, time_bullet3, time_bullet4;


    float time_die, timeoverlaps;

    public TextureRegion region;
    public TextureRegion tenluakkc;

    float blood;
    public int type;
    public TextureRegion die;
    public TextureRegion overlaps;
    /**
     * Lasers fired by this gun; each is removed 0.39 seconds after it explodes.
     */
    Array<LaserBullet> arrLade;


    public GunBlockHouse(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;

        state = BlockHouseGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
        arrLade = new Array<LaserBullet>();
    }

    /**
     * The drawlade parameter shadows the field of the same name; only this parameter gates
     * time_readly, and time_readly does not grow while the screen is paused.
     */
    public void update(float delta, float x, float y, PlayScreen ps, boolean drawlade) {
        this.x = x;
        this.y = y;
        if (ps.running) {
            if (drawlade) {
                time_readly += delta;
            }
        }
    }

    /**
     * This field is set by draw once time_readly passes 2 and is cleared when the phase ends;
     * drawlade reads it as the fire switch.
     */
    boolean drawlade, lade1L, lade2L, lade3L, lade4L;

    public void draw(SpriteBatch batch, PlayScreen ps, float delta) {
        switch (state) {
            case LIFE:
                batch.draw(region, x, y);
                // Called before the time_readly check below, so the frame that turns drawlade on
                // spawns nothing until the next draw. The field is passed as onscreen, so both
                // tests in drawlade read the same value.
                drawlade(batch, drawlade, ps, delta);
                if (isoverlaps) {
                    batch.draw(overlaps, x, y);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }
                // Worked cycle: with the update flag held true, time_readly passes 2 after about
                // two seconds, and time_fire passes 3 about three seconds later. At one laser per
                // 0.2 seconds, a type 1 or 2 gun fires roughly fifteen lasers per phase.
                if (time_readly > 2) {
                    drawlade = true;
                    if (ps.running) {
                        time_fire += Gdx.graphics.getDeltaTime();
                        switch (type) {
                            case 1:
                                batch.draw(BanMaydAnimationTexture.locot_vongdo, x + 23, y + 155);
                                batch.draw(BanMaydAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 130);
                                break;
                            case 2:
                                batch.draw(BanMaydAnimationTexture.locot_vongdo, x + 135, y + 150);
                                batch.draw(BanMaydAnimationTexture.bullet5.getKeyFrame(time_fire, true), x + 102, y + 127);
                                break;
                            case 3:
                                batch.draw(BanMaydAnimationTexture.locot_vongdo, x + 24, y + 108);
                                batch.draw(BanMaydAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            case 4:
                                batch.draw(BanMaydAnimationTexture.locot_vongdo, x + 24, y + 107);
                                batch.draw(BanMaydAnimationTexture.bullet5.getKeyFrame(time_fire, true), x - 10, y + 82);
                                break;
                            default:
                                break;
                        }
                    }
                    // This check sits outside the running check, so a paused screen holds the
                    // phase open instead of ending it.
                    if (time_fire > 3) {
                        time_readly = 0;
                        time_fire = 0f;
                        drawlade = false;
                    }
                }

                break;
            case DIE:
                time_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, x, y);
                // The fire offsets repeat the firing muzzle offsets for types 1 to 4 and add one
                // for type 5.
                switch (type) {
                    case 1:
                        batch.draw(BanMaydAnimationTexture.fire1.getKeyFrame(time_die, true), x + 23, y + 155);
                        break;
                    case 2:
                        batch.draw(BanMaydAnimationTexture.fire1.getKeyFrame(time_die, true), x + 135, y + 150);
                        break;
                    case 3:
                        batch.draw(BanMaydAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 108);
                        break;
                    case 4:
                        batch.draw(BanMaydAnimationTexture.fire1.getKeyFrame(time_die, true), x + 24, y + 107);
                        break;
                    case 5:
                        batch.draw(BanMaydAnimationTexture.fire1.getKeyFrame(time_die, true), x + 67, y + 122);
                        break;
                    default:
                        break;
                }

                break;
        }
    }

    /**
     * The new laser starts in LIFE and joins arrLade; because drawlade spawns before its loop, the
     * laser is already moved and drawn in the same call.
     */
    private void creatbullet(float x, float y, float angle) {
        LaserBullet la = new LaserBullet();
        la.state = Bullet.STATE.LIFE;
        la.setPos(x, y);
        la.angle = angle;
        arrLade.add(la);
    }

    /**
     * Spawns first, then runs the laser loop whatever the flags, so lasers already fired keep
     * moving after the phase ends.
     */
    public void drawlade(SpriteBatch batch, boolean onscreen, PlayScreen ps, float delta) {
        if (onscreen && drawlade) {
            time_bullet3 += delta;
            time_bullet4 += delta;
            time_bullet1 += delta;
            time_bullet2 += delta;
            switch (type) {
                case 1:
                    if (time_bullet1 > 0.2f) {
                        // Types 1 and 2 emit a laser at angle -180 from 100 below the gun every
                        // 0.2 seconds, at x offsets 32 and 146.
                        creatbullet(x + 32, y - 100, -180f);
                        time_bullet1 = 0f;
                    }
                    break;
                case 2:
                    if (time_bullet2 > 0.2f) {
                        creatbullet(x + 146, y - 100, -180f);
                        time_bullet2 = 0f;
                    }
                    break;
                case 3:
                    if (time_bullet3 > 2f) {
                        // Types 3 and 4 make no laser here; every 2 seconds they ask PlayScreen
                        // for a shot toward the player's horizontal centre.
                        ps.creatbulletBossShip(x + 32, y + 100, ps.player.getX() + ps.player.getWidth() / 2, ps.player.getY());
                        time_bullet3 = 0f;
                    }
                    break;
                case 4:
                    if (time_bullet4 > 2f) {
                        ps.creatbulletBossShip(x + 32, y + 100, ps.player.getX() + ps.player.getWidth() / 2, ps.player.getY());
                        time_bullet4 = 0f;
                    }
                    break;
                default:
                    break;
            }
        }
        // Walked from the end, so a laser removed below shifts none that is still to come.
        for (int i = arrLade.size - 1; i >= 0; i--) {
            LaserBullet la = arrLade.get(i);
            switch (la.state) {
                case LIFE:
                    la.update(delta);
                    la.draw(batch);
                    // A hit costs the player 5 blood once, because the laser leaves LIFE at once
                    // and is not tested again.
                    if (la.Bounds().overlaps(ps.player.Bounds())) {
                        if (la.state == Bullet.STATE.LIFE) {
                            la.state = Bullet.STATE.EXPLOSION;
                            ps.bloodplayer -= 5;
                        }
                    }
                    break;
                case EXPLOSION:
                    la.time_bullet_player_remove += Gdx.graphics.getDeltaTime();
                    if (la.time_bullet_player_remove > 0.39f) {
                        arrLade.removeValue(la, false);
                        la.time_bullet_player_remove = 0;
                    }
                    break;
                default:
                    break;
            }
            // This runs after the state switch, so a laser past x -150 or x 680, or above y 810,
            // goes to EXPLOSION and is removed 0.39 seconds later; no lower y limit is checked.
            if (la.getX() < -150 || la.getX() > 680 || la.getY() > 810) {
                la.state = Bullet.STATE.EXPLOSION;
            }
        }

    }

    @Override
    public Rectangle Bounds() {
        switch (type) {
            case 1:
                bounds.x = x;
                bounds.y = y + 110;
                bounds.width = 76;
                bounds.height = 81;
                break;
            case 2:
                bounds.x = x + 113;
                bounds.y = y + 93;
                bounds.width = 76;
                bounds.height = 93;
                break;
            case 3:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 4:
                bounds.x = x;
                bounds.y = y + 63;
                bounds.width = 76;
                bounds.height = 77;
                break;
            case 5:
                bounds.x = x + 20;
                bounds.y = y + 68;
                bounds.width = 144;
                bounds.height = 112;
                break;
            default:
                break;
        }
        return bounds;
    }

}

/*
 * A boss rocket that follows a Benzier path built once in the constructor from three control
 * points chosen by type, so the path does not follow the boss after launch. While LIFE and
 * running, draw advances the path and copies its point into x and y. It then draws the
 * rocketbossblockhouse1 frame rotated by the path angle around its centre. In EXPLOSION it plays
 * explosion2 at 250 by 250 and sets width and height to match.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.hs.Benzier;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class RocketBossBlockHouse extends GameObject {

    public Benzier benzier;
    float damage;
    public int type;
    public float time_draw;
    public float speed;

    public enum ROCKETBOSSBLOCKHOUSE_STATE {
        LIFE, EXPLOSION
    }

    public float time_exp;
    public float timeremove;
    public ROCKETBOSSBLOCKHOUSE_STATE rocket_state;
    TextureRegion region;

    Vector2[] controlPoints;

    /**
     * Types 1, 2, 4 and 5 start at an offset on the boss and end at a fixed point on y 0. Type 3
     * passes through the boss origin and ends at the player's horizontal centre as it was at
     * creation. Any other type hands Benzier a null controlPoints.
     */
    public RocketBossBlockHouse(Player player, BossBlockHouse bosbl, int type) {
        this.type = type;
        rocket_state = ROCKETBOSSBLOCKHOUSE_STATE.LIFE;
        switch (type) {
            case 1:
                controlPoints = new Vector2[]{
                        new Vector2(bosbl.getX() + 94, bosbl.getY() + 224),
                        new Vector2(bosbl.getX() - 200, bosbl.getY() - 300),
                        new Vector2(200, 0),
                };
                break;
            case 2:
                controlPoints = new Vector2[]{
                        new Vector2(bosbl.getX() + 106, bosbl.getY() + 181),
                        new Vector2(bosbl.getX() - 200, bosbl.getY() - 300),
                        new Vector2(240, 0),
                };
                break;
            case 3:
                controlPoints = new Vector2[]{
                        new Vector2(bosbl.getX() + 184, bosbl.getY() + 153),
                        new Vector2(bosbl.getX(), bosbl.getY()),
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY()),
                };
                break;
            case 4:
                controlPoints = new Vector2[]{
                        new Vector2(bosbl.getX() + 249, bosbl.getY() + 180),
                        new Vector2(bosbl.getX() + 250, bosbl.getY() - 300),
                        new Vector2(240, 0),
                };
                break;
            case 5:
                controlPoints = new Vector2[]{
                        new Vector2(bosbl.getX() + 268, bosbl.getY() + 226),
                        new Vector2(bosbl.getX() + 250, bosbl.getY() - 300),
                        new Vector2(380, 0),
                };
                break;
            default:
                break;
        }
        benzier = new Benzier(controlPoints);
        damage = 100;
        speed = 0.1f;
    }

    public void draw(SpriteBatch batch, float delta, boolean running) {
        switch (rocket_state) {
            case LIFE:
                if (running) {
                    time_draw += Gdx.graphics.getDeltaTime();
                    // The path and timers move only while running, but the frame below is still
                    // drawn, so a paused rocket stays visible in place.
                    benzier.update(delta);
                    this.x = benzier.x;
                    this.y = benzier.y;
                }
                region = BanMaydAnimationTexture.rocketbossblockhouse1.getKeyFrame(time_draw, true);
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2,
                        region.getRegionWidth(), region.getRegionHeight(), 1f,
                        1f, benzier.getAngle());

                break;
            case EXPLOSION:
                if (running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                }
                // Drawn at x-150, y-150 with size 250, the explosion covers the rocket's last
                // position, and width and height become 250 to match that size.
                batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_exp, true),
                        this.x - 150, this.y - 150, 250, 250);
                width = 250;
                height = 250;
                break;
        }
    }
}

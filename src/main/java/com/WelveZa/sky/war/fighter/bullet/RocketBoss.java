/*
 * Flies a boss rocket along a Benzier curve from the boss toward where the player stood when the
 * rocket was created. It draws the rocket in LIFE and an explosion in EXPLOSION. The curve
 * position, animation clock and explosion clock advance only while running is true, and the rocket
 * is drawn on every call either way.
 */
package com.WelveZa.sky.war.fighter.bullet;

import com.WelveZa.sky.war.fighter.boss.BossFly;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.hs.Benzier;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class RocketBoss extends GameObject{
    public ROCKETBOSS_STATE rocket_state;public int type;
    Vector2[] points;
    public Benzier benzier;
    float damage;
    public float speed;
    public float timeremove;
    public float time_exp;
    public float time_draw;
    TextureRegion region;
    public static enum ROCKETBOSS_STATE
    {
        LIFE,EXPLOSION
    }
    public RocketBoss(Player player, BossFly boss,int type)
    {
        this.type=type;
        rocket_state=ROCKETBOSS_STATE.LIFE;
        // Both types start at the boss's bottom centre and end at the player's horizontal centre
        // on its bottom edge. Type 1 bends through a point 200 left of and 300 above the boss;
        // type 2 bends 250 right and 300 above. Only these two types fill points.
        switch (type)
        {
            case 1:
                points=new Vector2[]{

                        new Vector2(boss.getX() + boss.getWidth() /2,boss.getY()),
                        new Vector2(boss.getX()-200,boss.getY()+300),
                        new Vector2(player.getX()+player.getWidth()/2,player.getY())
                };
                break;
            case 2:
                points=new Vector2[]{
                        new Vector2(boss.getX() + boss.getWidth() /2,boss.getY()),
                        new Vector2(boss.getX()+250,boss.getY()+300),
                        new Vector2(player.getX()+player.getWidth()/2,player.getY())
                };
                break;
        }
        benzier= new Benzier(points);
        damage=100;
        speed=0.1f;
    }
    public void draw(SpriteBatch batch, float delta, boolean running)
    {
        switch (rocket_state)
        {
            case LIFE:
                if(running)
                {
                    time_draw+= Gdx.graphics.getDeltaTime();
                    benzier.update(delta);
                    x=benzier.x;
                    y=benzier.y;
                }
                region=BanMaydAnimationTexture.bulletboss2.getKeyFrame(time_draw,true);
                // The rocket is rotated about the frame centre by the curve's current angle.
                batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, benzier.getAngle());

                break;
            case EXPLOSION:
                if(running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                };
                // The 250-unit explosion is drawn 150 left of and below x, y, and width and height
                // take that size.
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_exp,true),x-150,y-150,250,250);
                width=250;
                height=250;
                break;
        }
    }

}

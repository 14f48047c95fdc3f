/*
 * Flies a player rocket along a Benzier curve built from three points, then draws an explosion
 * once rocket_state is EXPLOSION. Position and heading come from the curve. The animation and
 * explosion clocks only advance while running is true.
 */
package com.WelveZa.sky.war.fighter.bullet;

import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.hs.Benzier;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class Rocket extends GameObject{
    public ROCKET_STATE rocket_state;public int type;
    Vector2[] points;
    public Benzier benzier;
    float damage;
    public float speed;
    public float timeremove;
    public float time_exp;
    public float time_draw;
    TextureRegion region;
    public static enum ROCKET_STATE
    {
        LIFE,EXPLOSION
    }
    public Rocket(Player player,int type)
    {
        this.type=type;
        rocket_state=ROCKET_STATE.LIFE;
        // Both types start at the player's top centre. Type 1 bends through a point 200 left and
        // ends at (100, 600); type 2 bends 250 right and ends at (300, 700). Only these two types
        // fill points.
        switch (type)
        {
            case 1:
                points=new Vector2[]{

                        new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight()),
                        new Vector2(player.getX() - 200, player.getY() + 300),
                        new Vector2(100,600)
                };
                break;
            case 2:
                points=new Vector2[]{
                        new Vector2(player.getX() + player.getWidth() / 2, player.getY() + player.getHeight()),
                        new Vector2(player.getX() + 250, player.getY() + 300),
                        new Vector2(300,700)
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
                // When not running, the curve and clock stay put, but the rocket is still drawn at
                // its last position.
                if(running)
                {
                time_draw+= Gdx.graphics.getDeltaTime();
                benzier.update(delta);
                x=benzier.x;
                y=benzier.y;}
                    region=BanMaydAnimationTexture.bulletboss2.getKeyFrame(time_draw,true);
                    // The rocket is rotated about the frame centre by the curve's current angle.
                    batch.draw(region, x, y, region.getRegionWidth() / 2, region.getRegionHeight() / 2, region.getRegionWidth(), region.getRegionHeight(), 1, 1, benzier.getAngle());

                break;
            case EXPLOSION:
                if(running) {
                    time_exp += Gdx.graphics.getDeltaTime();
                };
                // The 400-unit explosion is drawn 150 left of and below x, y, and width and height
                // take that size.
                batch.draw(BanMaydAnimationTexture.explosion.getKeyFrame(time_exp,true),x-150,y-150,400,400);
                width=400;
                height=400;
                break;
        }
    }

}

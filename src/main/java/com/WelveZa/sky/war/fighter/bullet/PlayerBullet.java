/*
 * Moves a player shot along its angle on each update and draws its looping animation. The current
 * frame's size also sets the shot's width and height.
 */
package com.WelveZa.sky.war.fighter.bullet;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PlayerBullet extends Bullet {
public Animation anim;
public float speed1;
    float timetexture;
public float time_bullet_player_remove;
    public PlayerBullet()
    {
        damge= BanMayCoAssets.damage_bullet;
        state= STATE.LIFE;
    }
    @Override
    public void update(float delta) {

        // Heading is angle + 90 degrees, so angle 0 moves straight up. Distance is height × delta
        // × speed1, so a taller frame travels farther.
        x+= Math.cos(Math.toRadians(angle+90))*height*delta*speed1;
        y+= Math.sin(Math.toRadians(angle+90))*height*delta*speed1;
    }

    public void draw(SpriteBatch batch)
    {
        timetexture+= Gdx.graphics.getDeltaTime();
        // Refreshing width and height here sets the step length for the next update.
        width=anim.getKeyFrame(timetexture,true).getRegionWidth();
        height=anim.getKeyFrame(timetexture,true).getRegionHeight();
        batch.draw(anim.getKeyFrame(timetexture,true),x,y,anim.getKeyFrame(timetexture,true).getRegionWidth()/2,anim.getKeyFrame(timetexture,true).getRegionHeight()/2,anim.getKeyFrame(timetexture,true).getRegionWidth(),anim.getKeyFrame(timetexture,true).getRegionHeight(),1,1,angle);
    }
}

/*
 * Aims an enemy shot from a shooter toward the player's centre and moves it in a straight line.
 * Each set overload fixes the start point cur, the target and the sprite angle, and resets finish.
 * updateMoveTo then fixes a velocity on its first call and adds it to cur on each call. draw picks
 * texture and damage from type before drawing at x and y.
 */
package com.WelveZa.sky.war.fighter.bullet;

import com.WelveZa.sky.war.fighter.enemy.Cannon;
import com.WelveZa.sky.war.fighter.enemy.EnemyBoat;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.WelveZa.sky.war.fighter.player.Player;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class EnemyBullet extends Bullet {
    public Vector2 cur;
    Vector2 dir = new Vector2();
    Vector2 velocity = new Vector2();
    public Vector2 target;
    boolean finish;
    /**
     * Hides Bullet.speed; updateMoveTo writes and reads this field.
     */
    public float speed;
    public float time_remove_bulletenemy;
    TextureRegion region;
    public int type;

    public EnemyBullet()
    {

        state= STATE.LIFE;

    }
    /**
     * Starts at the enemy's horizontal centre on its bottom edge. Vector2.angle() gives degrees
     * from the x axis, so a target straight below yields 270 + 90 = 360.
     */
    public void set(GameObject enemy,Player player)
    {
        target=new Vector2(player.getX()+player.getWidth()/2f,player.getY()+player.getHeight()/2f);
        cur=new Vector2(enemy.getX()+ enemy.getWidth()/2,enemy.getY());
        angle=new Vector2(target).sub(cur).angle()+90;
        dir=new Vector2();
        velocity=new Vector2();
        finish = false;
    }
    /**
     * Same as above, but the shot starts from the boat's vecG point.
     */
    public void set(EnemyBoat boat,Player player)
    {
        target=new Vector2(player.getX()+player.getWidth()/2f,player.getY()+player.getHeight()/2f);
        cur=new Vector2(boat.vecG.x,boat.vecG.y);
        angle=new Vector2(target).sub(cur).angle()+90;
        dir=new Vector2();
        velocity=new Vector2();
        finish = false;
    }
    public void set(float vtx1, float vty1,  float vtx2, float vty2)
    {
        target=new Vector2(vtx2,vty2);
        cur=new Vector2(vtx1,vty1);
        angle=new Vector2(target).sub(cur).angle()+90;
        dir=new Vector2();
        velocity=new Vector2();
        finish = false;
    }
    /**
     * Type 1 aims 10 units left of the player's centre and type 2 aims 10 units right. Any other
     * type leaves the previous aim unchanged.
     */
    public void set(Cannon cannon,Player player,int type)
    {
        if(type==1) {
            target = new Vector2(player.getX() + player.getWidth() / 2f-10, player.getY() + player.getHeight() / 2f);
            cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            angle = new Vector2(target).sub(cur).angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }
        if(type==2) {
            target = new Vector2(player.getX() + player.getWidth() / 2f+10, player.getY() + player.getHeight() / 2f);
            cur = new Vector2(cannon.vecG.x, cannon.vecG.y);
            angle = new Vector2(target).sub(cur).angle() + 90;
            dir = new Vector2();
            velocity = new Vector2();
            finish = false;
        }
    }
    /**
     * The step is fixed from the delta of the first call after set. At 350 and a delta of 0.016
     * that is 5.6 units per call, and cur keeps moving along that line past target.
     */
    public void updateMoveTo() {
        speed = 350;
        if (!finish) {
            dir.set(target).sub(cur).nor();
            velocity.set(dir).scl(speed * Gdx.graphics.getDeltaTime());
            finish = true;
        }
        cur.add(velocity);
    }

    /**
     * Types 1, 3 and 4 use bulletEnemy2 and type 2 uses bulletEnemy1, all at 5 damage. Other types
     * keep the last region and damage.
     */
    public void draw(SpriteBatch batch)
    {
        switch (type)
        {
            case 1:
                region=BanMaydAnimationTexture.bulletEnemy2;
                damge=5;
                break;
            case 2:
                region=BanMaydAnimationTexture.bulletEnemy1;
                damge=5;
                break;
            case 3:
                region=BanMaydAnimationTexture.bulletEnemy2;
                damge=5;
                break;
            case 4:
                region=BanMaydAnimationTexture.bulletEnemy2;
                damge=5;
                break;
        }
        batch.draw(region,getX(),getY(),region.getRegionWidth()/2,region.getRegionHeight()/2,region.getRegionWidth(),region.getRegionHeight(),1,1,angle);
    }
    @Override
    public void draw(SpriteBatch batch, TextureRegion r) {
        super.draw(batch, r);
        batch.draw(r, x - r.getRegionWidth() / 2, y - r.getRegionHeight() / 2);
    }
}

/*
 * Common base for enemy and player bullets: a life/explosion state, damage, angle and speed.
 */
package com.WelveZa.sky.war.fighter.bullet;

import com.WelveZa.sky.war.fighter.game.GameObject;

public class Bullet extends GameObject {
    public enum STATE
    {
        LIFE,EXPLOSION
    }
    public Bullet.STATE state;
    public float damge;
    public float angle;
    public float speed;
}

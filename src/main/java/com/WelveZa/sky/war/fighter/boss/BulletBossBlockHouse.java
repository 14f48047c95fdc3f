package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.Bullet;

/**
 * Bullet type for the boss blockhouse; all behaviour comes from Bullet.
 */
public class BulletBossBlockHouse extends Bullet {
}

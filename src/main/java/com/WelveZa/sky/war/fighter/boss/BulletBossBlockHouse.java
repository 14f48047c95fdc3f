package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.bullet.BanMaynCoBullet;

/**
 * Bullet type for the boss blockhouse; all behaviour comes from BanMaynCoBullet.
 */
public class BulletBossBlockHouse extends BanMaynCoBullet {
}

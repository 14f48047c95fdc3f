/*
 * Persists all progress and options in one libGDX Preferences store. load seeds defaults, and
 * every setter writes through to the store and calls flush immediately. The static initializer
 * calls Gdx.app, so this class must not be touched before the libGDX application exists.
 */
package com.WelveZa.sky.war.fighter.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SettingGame {
    public static Preferences pref = Gdx.app.getPreferences("preference");
    public static boolean version_pro;

    /**
     * Runs the seeding only if any of the six core keys is missing. In that case volume, vibrate,
     * money, map and player are overwritten with defaults, while the star, upgrade and nhanxu keys
     * are written only when absent.
     */
    public static void load() {
        if (!pref.contains("volume") || !pref.contains("map") || !pref.contains("vibrate") || !pref.contains("money") || !pref.contains("player") || !pref.contains("removeADS")) {
            pref.putBoolean("volume", true);
            pref.putBoolean("vibrate", true);
            pref.putInteger("money", 5000);
            pref.putInteger("map", 0);
            pref.putInteger("player", 1);
            // Seeds star keys named "0" to "99"; addStar updates only keys that already exist, so
            // a level outside this range never records stars.
            for (int i = 0; i < 100; i++) {
                if (!pref.contains("" + i)) {
                    pref.putInteger("" + i, 0);
                }
            }

            // Upgrade counters exist for types 1 to 4, keyed as the prefix plus the type number,
            // such as "damage2".
            for (int j = 1; j < 5; j++) {

                if (!pref.contains("damage" + j)) {
                    pref.putInteger("damage" + j, 0);
                }
                if (!pref.contains("health" + j)) {
                    pref.putInteger("health" + j, 0);
                }
                if (!pref.contains("time" + j)) {
                    pref.putInteger("time" + j, 0);
                }
            }
            for (int j = 1; j < 11; j++) {

                if (!pref.contains("nhanxu" + j)) {
                    pref.putBoolean("nhanxu" + j, false);
                }
            }
            pref.putBoolean("nhanxu", false);
            pref.putBoolean("removeADS", false);
            pref.flush();
        }


    }

    /**
     * Read-increment-write; getInteger returns 0 for a missing key, so an unseeded type starts
     * counting from 0.
     */
    public static void addDamage(int type) {
        int count = pref.getInteger("damage" + type);
        count++;
        pref.putInteger("damage" + type, count);
        pref.flush();
    }

    /**
     * No lower bound is applied, so repeated calls can drive the stored count below zero.
     */
    public static void divDamage(int type) {
        int count = pref.getInteger("damage" + type);
        count--;
        pref.putInteger("damage" + type, count);
        pref.flush();
    }

    public static int getDamage(int type) {
        return pref.getInteger("damage" + type);
    }

    public static void addHealth(int type) {
        int count = pref.getInteger("health" + type);
        count++;
        pref.putInteger("health" + type, count);
        pref.flush();
    }

    public static void divHealth(int type) {
        int count = pref.getInteger("health" + type);
        count--;
        pref.putInteger("health" + type, count);
        pref.flush();
    }

    public static int getHealth(int type) {
        return pref.getInteger("health" + type);
    }

    public static void addTime(int type) {
        int count = pref.getInteger("time" + type);
        count++;
        pref.putInteger("time" + type, count);
        pref.flush();
    }

    public static void divTime(int type) {
        int count = pref.getInteger("time" + type);
        count--;
        pref.putInteger("time" + type, count);
        pref.flush();
    }

    public static int getTime(int type) {
        return pref.getInteger("time" + type);
    }

    /**
     * Writes only when the key exists and the new value is higher. The loop index is not used:
     * with 1 stored and star 3, the first pass writes 3, and every later pass sees 3 < 3 as false
     * and does nothing.
     */
    public static void addStar(int map, int star) {
        for (int i = 0; i < 100; i++) {
            if (pref.contains("" + map) && (getStar(map) < star)) {

                pref.putInteger("" + map, star);
                pref.flush();
            }
        }

    }

    public static int getStar(int level) {
        return pref.getInteger("" + level);
    }

    public static void setVolume(boolean volume) {
        pref.putBoolean("volume", volume);
        pref.flush();
    }

    public static boolean getVolume() {
        return pref.getBoolean("volume");
    }

    /**
     * Despite the parameter name, this is an index; it sets key "nhanxu" plus the index to true,
     * and load seeds indices 1 to 10.
     */
    public static void setNhanxu(int volume) {
        pref.putBoolean("nhanxu" + volume, true);
        pref.flush();
    }

    public static boolean getNhanxu(int volume) {
        return pref.getBoolean("nhanxu" + volume);
    }

    public static void setVibrate(boolean vibrate) {
        pref.putBoolean("vibrate", vibrate);
        pref.flush();
    }

    public static boolean getVibrate() {
        return pref.getBoolean("vibrate");
    }

    /**
     * Keeps the highest value seen: with 7 stored, addMap(5) writes 7 back, and addMap(9) stores
     * 9.
     */
    public static void addMap(int map) {
        int getmap = pref.getInteger("map");
        if (getmap < map) {
            getmap = map;
        }
        pref.putInteger("map", getmap);
        pref.flush();
    }

    public static int getMap() {
        return pref.getInteger("map");
    }

    /**
     * A negative argument subtracts; the sum is an int with no range check.
     */
    public static void addMoney(int moneys) {
        int getmoney = pref.getInteger("money");
        getmoney += moneys;
        pref.putInteger("money", getmoney);
        pref.flush();
    }

    public static int getmoney() {
        return pref.getInteger("money");
    }

    /**
     * Same keep-the-maximum rule as addMap, applied to the player key, which load seeds to 1.
     */
    public static void addplayer(int play) {
        int getplayer = pref.getInteger("player");
        if (getplayer < play) {
            getplayer = play;
        }
        pref.putInteger("player", getplayer);
        pref.flush();
    }

    public static int getplayer() {
        return pref.getInteger("player");
    }

    public static boolean getADS() {
        return pref.getBoolean("removeADS");
    }

    /**
     * Sets both the persisted flag read by getADS and the in-memory version_pro field.
     */
    public static void removeADS() {
        pref.putBoolean("removeADS", true);
        version_pro = true;
        pref.flush();
    }


}

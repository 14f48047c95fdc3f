/*
 * Draws one boss part whose position the owner passes in each frame through update, which only
 * copies x and y. In LIFE, draw spins the canhquat sprite, lays the body region over it and plays
 * the vongxoay animation, with x offsets mirrored between type 7 and type 8. It also shows a hit
 * tint while isoverlaps is set. In DIE it draws the die region, with an explosion for the first
 * second.
 */
package com.WelveZa.sky.war.fighter.boss;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.BanMaydAnimationTexture;
import com.WelveZa.sky.war.fighter.game.GameObject;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BalloonObject extends GameObject {

    public enum BalloonGun {
        LIFE, DIE
    }

    /**
     * Set from outside on a hit; draw clears it once the tint has shown for more than 0.2 seconds.
     */
    public boolean isoverlaps;
    public BalloonGun state;

    public float goc_canhquat;

    float time_vongxoay;

    /**
     * Both timers use Gdx frame time inside draw, so they advance whenever the part is drawn.
     */
    float time_gun_die, timeoverlaps;

    public TextureRegion region, die, overlaps;
    public TextureRegion tenluakkc;

    float blood;
    public int type;// 7_8 lr

    public BalloonObject(float x, float y, int type, TextureRegion region, TextureRegion die, TextureRegion overlaps, float blood) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.region = region;
        this.die = die;
        this.overlaps = overlaps;
        this.blood = blood;
        tenluakkc = BanMayCoAssets.atlasMap.findRegion("tenluakkc");

        state = BalloonGun.LIFE;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }

    public void update(float delta, float x, float y) {
        this.x = x;
        this.y = y;

    }

    public void draw(SpriteBatch batch, float originX, float originY) {
        switch (state) {
            case LIFE:
                time_vongxoay += Gdx.graphics.getDeltaTime();
                // Steps 10 degrees per drawn frame, so the spin speed follows the frame rate; the
                // value goes 350, 360, 370, and 370 is reset to 0.
                goc_canhquat += 10;
                if (goc_canhquat > 360) {
                    goc_canhquat = 0;
                }
                // Types 7 and 8 use the same origin and y offset and differ only in x offset, -26
                // against +23.
                if (type == 7) {
                    batch.draw(BanMaydAnimationTexture.canhquat, x - 26, y + 29, 46, 58,
                            BanMaydAnimationTexture.canhquat.getRegionWidth(), BanMaydAnimationTexture.canhquat.getRegionHeight(), 1f,
                            1f, goc_canhquat);
                }
                if (type == 8) {
                    batch.draw(BanMaydAnimationTexture.canhquat, x + 23, y + 29, 46, 58,
                            BanMaydAnimationTexture.canhquat.getRegionWidth(), BanMaydAnimationTexture.canhquat.getRegionHeight(), 1f,
                            1f, goc_canhquat);
                }
                // The body is drawn between the two type sprites, so it covers the canhquat sprite
                // and sits under the vongxoay frame.
                batch.draw(region, x, y, originX, originY, width, height, 1f, 1f, 0f);
                if (type == 7) {
                    batch.draw(BanMaydAnimationTexture.vongxoay.getKeyFrame(time_vongxoay, true), x + 27, y + 4);
                }
                if (type == 8) {
                    batch.draw(BanMaydAnimationTexture.vongxoay.getKeyFrame(time_vongxoay, true), x + 24, y + 4);
                }
                if (isoverlaps) {
                    batch.draw(overlaps, x, y, originX, originY, width, height, 1f, 1f, 0f);
                    timeoverlaps += Gdx.graphics.getDeltaTime();
                    if (timeoverlaps > 0.2f) {
                        isoverlaps = false;
                        timeoverlaps = 0f;
                    }
                }

                break;
            case DIE:
                time_gun_die += Gdx.graphics.getDeltaTime();
                batch.draw(die, this.x, this.y);
                // After one second only the die region remains drawn.
                if (time_gun_die < 1) {
                    batch.draw(BanMaydAnimationTexture.explosion2.getKeyFrame(time_gun_die, true), this.x - 35, this.y - 35, 100, 100);
                }
                break;
        }
    }

}

/*
 * Builds a touch button as a scene2d Group. A background Image shows the up drawable at rest and
 * the down drawable while pressed, optionally with a text label, a block overlay and up to three
 * star images. Each interactive constructor stores its callback and then attaches a ClickListener
 * to the background. That listener swaps drawables on touch down, drag and up, and calls onUp only
 * when the release lands inside the background's bounds. The label-only constructor adds no
 * listener and uses one region for both states.
 */
package com.WelveZa.sky.war.fighter.hs;

import com.WelveZa.sky.war.fighter.Config.GameConfig;
import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class GroupButton extends Group {
    /**
     * up is shown at rest and after a release inside the bounds; down is shown while a touch stays
     * inside them.
     */
    public Drawable up, down;
    onClickListener listener;
    onClickListener2 listener2;
    public Image background;
    public Label name;
    public boolean isChecked;
    /**
     * Set by the star constructor; when true, the block overlay is added on top of the background.
     */
    public boolean close=true;
    /**
     * Read only in the star constructor to pick how many star images are added.
     */
    int numstar;
    Image imgClose;

    Image star1,star2,star3;
    /**
     * Plain button: a bare background that calls listener.onUp when a touch is released inside it.
     */
    public GroupButton(TextureRegion down, TextureRegion up,
                           final onClickListener listener) {
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(up);
        // The image starts with the up region; the listeners later replace its drawable with up or
        // down.
        background = new Image(up);
        addActor(background);

        this.listener = listener;
        // Must run after background is created, because the listener is attached to the background
        // image.
        setlistener();
    }
    public GroupButton(TextureRegion down, TextureRegion up, String name,
                            final onClickListener listener, Label.LabelStyle labelstyle) {
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(up);
        background = new Image(up);
        addActor(background);
        this.name = new Label(name, labelstyle);
        // Local coordinates inside the group; the label is added after the background, so it draws
        // above it.
        this.name.setPosition(45, 10);
        addActor(this.name);
        this.listener = listener;
        setlistener();
    }
    /**
     * Level-style button: the close flag decides whether the block overlay covers it, and numstar
     * decides how many stars are drawn along the bottom.
     */
    public GroupButton(TextureRegion down, TextureRegion up,boolean close,int numstar,
                            final onClickListener2 listener) {
        this.close=close;
        this.numstar=numstar;
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(up);
        background = new Image(up);
        addActor(background);
        // The block image is always created and sized 81x105, but it is added only when close is
        // true, after the background so it covers it.
        imgClose=new Image(BanMayCoAssets.atlasSelectmap.findRegion("block"));
        imgClose.setSize(81, 105);
        if(close)
            addActor(imgClose);
        // The three stars sit at x = 1, 28 and 54, all at y = 2.
        star1=new Image(BanMayCoAssets.atlasSelectmap.findRegion("star"));
        star1.setPosition(1, 2);
        star2=new Image(BanMayCoAssets.atlasSelectmap.findRegion("star"));
        star2.setPosition(28, 2);
        star3=new Image(BanMayCoAssets.atlasSelectmap.findRegion("star"));
        star3.setPosition(54, 2);
        // For example, numstar 2 adds star1 and star2; any value other than 1, 2 or 3 adds no
        // star.
        if(numstar==1)
            addActor(star1);
        if(numstar==2){
            addActor(star1);
            addActor(star2);
        }
        if(numstar==3){
            addActor(star1);
            addActor(star2);
            addActor(star3);

        }

        this.listener2 = listener;
        // Uses setlistener2, which has no pointer test, unlike the other interactive constructors.
        setlistener2();
    }
    public GroupButton(TextureRegion down, TextureRegion up,boolean tb,
                            final onClickListener listener) {
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(up);
        background = new Image(up);
        addActor(background);
        this.listener = listener;
        setlistener();
    }
    public interface onClickListener {
        public void onUp();
    }
    public interface onClickListener2 {
        public void onUp();
    }
    /**
     * Only stores the value; stars already added in the constructor are neither added nor removed.
     */
    public void setStar(int star){
        numstar=star;
    }
    /**
     * Sets the label's text rather than the actor's name; only constructors that take a label
     * style create that label.
     */
    @Override
    public void setName(String name) {
        this.name.setText(name);
    }

    /**
     * Static labelled image: the down region serves as both drawables, and no listener is
     * attached.
     */
    public GroupButton(TextureRegion down, String name, Label.LabelStyle labelstyle) {
        this.down = new TextureRegionDrawable(down);
        this.up = new TextureRegionDrawable(down);
        background = new Image(up);
        addActor(background);
        this.name = new Label(name, labelstyle);
        this.name.setPosition(40, 20);
        addActor(this.name);
    }
    /**
     * Attaches press feedback and the onUp callback to the background; relies on background and
     * listener being set first.
     */
    private void setlistener(){
        background.addListener(new ClickListener() {
                                   @Override
                                   public boolean touchDown(InputEvent event,
                                                            float x, float y, int pointer, int button) {
                                       // Only pointer 0 (the first finger) changes the look; other
                                       // pointers pass straight to ClickListener.
                                       if (pointer < 1) {

                                           // Bounds test on local coordinates scaled by RATE_X and
                                           // RATE_Y. The scaled point must fall in [0, width) by
                                           // [0, height); for a width of 100, a scaled x of 100
                                           // counts as outside.
                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(down);
                                               background.setScale(1.0f);
                                           }
                                       }

                                       // Returning ClickListener's result keeps its press
                                       // tracking, which decides whether drag and up events reach
                                       // this listener.
                                       return super.touchDown(event, x, y, pointer,
                                               button);

                                   }

                                   @Override
                                   public void touchDragged(InputEvent event,
                                                            float x, float y, int pointer) {
                                       // Dragging out of bounds reverts to up, and dragging back
                                       // in shows down again, so the look follows the finger.
                                       if (pointer < 1)
                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(down);
                                               background.setScale(1.0f);
                                           } else {
                                               background.setDrawable(up);
                                               background.setScale(1.0f);
                                           }
                                       super.touchDragged(event, x, y, pointer);
                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x,
                                                       float y, int pointer, int button) {
                                       if (pointer < 1) {
                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(up);
                                               background.setScale(1.0f);
                                               // Runs after the up drawable is restored; a release
                                               // outside the bounds calls nothing.
                                               listener.onUp();
                                           }
                                       }
                                       super.touchUp(event, x, y, pointer, button);

                                   }
                               }
        );
    }
    /**
     * Same press feedback as setlistener, but without the pointer < 1 test, and it calls listener2
     * instead of listener.
     */
    private void setlistener2(){
        background.addListener(new ClickListener() {
                                   @Override
                                   public boolean touchDown(InputEvent event,
                                                            float x, float y, int pointer, int button) {

                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(down);
                                               background.setScale(1.0f);
                                           }

                                       return super.touchDown(event, x, y, pointer,
                                               button);

                                   }

                                   @Override
                                   public void touchDragged(InputEvent event,
                                                            float x, float y, int pointer) {

                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(down);
                                               background.setScale(1.0f);
                                           } else {
                                               background.setDrawable(up);
                                               background.setScale(1.0f);
                                           }
                                       super.touchDragged(event, x, y, pointer);
                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x,
                                                       float y, int pointer, int button) {

                                           if (x * GameConfig.RATE_X >= 0
                                                   && x * GameConfig.RATE_X < background.getWidth()
                                                   && y * GameConfig.RATE_Y >= 0
                                                   && y * GameConfig.RATE_Y < background
                                                   .getHeight()) {
                                               background.setDrawable(up);
                                               background.setScale(1.0f);
                                               // Fires only when the release point passes the same
                                               // scaled bounds test.
                                               listener2.onUp();
                                           }
                                       super.touchUp(event, x, y, pointer, button);

                                   }
                               }
        );
    }
}

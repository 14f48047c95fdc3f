/*
 * Shows the aircraft upgrade screen: show() builds fonts, label styles, a paged Upgrade panel and
 * a MoveScreen overlay, and draw() updates and renders them each frame. The arrow listeners and
 * the snapping in draw() keep pageIndex in step with the scroll pane's x offset in 480-pixel
 * steps. Notes queued by creatnote are drawn over the stage until each one completes.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.other.NoteGame;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class FeeScreen extends BaseScreen {
	TextureRegion backgr;
	Upgrade upgrade;
	MoveScreen movescreen;
	int pageIndex;
	public Label.LabelStyle labelStyle, pricestyle;
	public BitmapFont font_fee, font_price;
	Array<NoteGame> arrNote;

	public FeeScreen(Game game) {
		super(game);
	}
	@Override
	public void show() {
		super.show();
		backgr = BanMayCoAssets.atlasUpgrade.findRegion("menuBG");
		font_fee = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		font_fee.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font_price  = new BitmapFont(Gdx.files.internal("font/fontprice.fnt"), false);
		font_price.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		arrNote = new Array<NoteGame>();
		// UpgradeObject reads labelStyle and pricestyle from the screen it is given, so both are
		// set before Upgrade is built below.
		labelStyle = new Label.LabelStyle(font_fee, font_fee.getColor());
		pricestyle = new Label.LabelStyle(font_price, font_price.getColor());
		upgrade = new Upgrade(this);
		stage.addActor(upgrade);
		upgrade.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
		pageIndex = 0;
		upgrade.left.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Each arrow moves exactly one page: from page 2 this scrolls to 480 and pageIndex
				// becomes 1.
				upgrade.scroll.setScrollX(pageIndex * 480 - 480);
				pageIndex--;
			}
		});
		upgrade.right.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				upgrade.scroll.setScrollX(pageIndex * 480 + 480);
				pageIndex++;
			}
		});
		movescreen = new MoveScreen();
		stage.addActor(movescreen);
	}
	public void creatnote(float x, float y, String content){
		NoteGame note = new NoteGame(x, y, content, font_fee);
		arrNote.add(note);
	}
	private void drawNote(float deltaTime){
		// The Array iterator supports remove(), so finished notes are dropped while they are
		// drawn; the caller wraps this in batch.begin and end.
		Iterator<NoteGame> iterator = arrNote.iterator();
		while (iterator.hasNext()) {
			NoteGame note = iterator.next();
			note.draw(batch, deltaTime);
			if (note.complate) {
				iterator.remove();
			}

		}
		
		
	}
	@Override
	void draw(float deltaTime) {
		// Runs first so that a pending screen change takes effect before this frame draws.
		movescreen.update(game);
		upgrade.update();
		batch.begin();
		batch.draw(backgr, 0, 0);
		batch.end();
		stage.act();
		stage.draw();
		batch.begin();
		drawNote(deltaTime);
		batch.end();
		// snap the scroll pane to the nearest page once the user stops dragging
		if (!upgrade.scroll.isFlinging() && !upgrade.scroll.isPanning()) {
			// Any offset past the current page, even by a few pixels, moves a whole page: at
			// pageIndex 1 with scrollX 500, 480 < 500, so it snaps to 960 and pageIndex becomes 2.
			if (pageIndex * 480 < upgrade.scroll.getScrollX()) {
				upgrade.scroll.setScrollX(pageIndex * 480 + 480);
				pageIndex++;
			}
			if (pageIndex * 480 > upgrade.scroll.getScrollX()) {
				upgrade.scroll.setScrollX(pageIndex * 480 - 480);
				pageIndex--;
			}
		}
		// With pageIndex at 0 the left arrow hides, and at 3 the right one does.
		if (pageIndex <= 0) {
			upgrade.left.setVisible(false);
		} else {
			upgrade.left.setVisible(true);
		}
		if (pageIndex >= 3) {
			upgrade.right.setVisible(false);
		} else {
			upgrade.right.setVisible(true);
		}
	}
}

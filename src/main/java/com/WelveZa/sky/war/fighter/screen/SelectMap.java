/*
 * Shows the campaign map as two horizontally scrolling 480-pixel pages holding ten level buttons,
 * plus a mission panel that slides up from below with the nine mission buttons of the tapped
 * level. Unlocking is driven by SettingGame.getMap(): show() derives level visibility, blinking
 * stars and locked missions from it. Tapping a mission stores the map id, enemy counts and
 * mission-type flags in static fields of this class and BanMayCoAssets. Start then hands the
 * screen change to the MoveScreen actor, which draw() updates every frame.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.HAnimation;
import com.WelveZa.sky.war.fighter.hs.MyButton;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SelectMap extends BaseScreen {
	
	/**
	 * Enemy counts for the chosen mission; being static, they are kept across SelectMap instances.
	 * numfly, numcannon and numtank are rolled when a mission is tapped, while numboat is
	 * recomputed every frame in draw().
	 */
	public static int numfly, numboat, numcannon, numtank; 
	
	/**
	 * Number 1–9 of the selected mission within the open level, or 0 when none is selected; draw()
	 * highlights buttons by it.
	 */
	int selectedMission; 
	Group group1,group2, mission;
	Table table; 
	Image television;
	
	ImageButton btnback, btnstart; 
	Image background1, background2, laban1, worldmap, missioninfo, missionBackground;
	/**
	 * Only indexes 1–10 are used; slot 0 stays null, as in star_ok.
	 */
	MyButton[] levelButtons;
	/**
	 * Indexed [level 1–10][mission 1–9]; index 0 of both dimensions stays unused, hence the sizes
	 * 11 and 10.
	 */
	GroupButton[][] btnmission; 
	MoveScreen movescreen;
	Label lblfly, lblboat, lblcannon, lbltank;
	
	HAnimation animflag;
	Image[] star_ok; 
	
	ScrollPane scroll;
	/**
	 * Page currently shown by the scroll pane, 0 for group1 and 1 for group2, multiplied by the
	 * 480-pixel page width.
	 */
	float pageIndex;
	/**
	 * Level button positions, read at index i - 1 for level i; levels 1–5 sit on group1 and 6–10
	 * on group2, each page using its own local coordinates.
	 */
	float[] X = { 0, 180, 05, 89, 253, 0, 178, 38, 7, 109 };
	float[] Y = { 395, 250, 200, 43, 43, 65, 38, 258, 413, 534 };
	/**
	 * Star positions per level, with the same i - 1 indexing.
	 */
	float[] flagX = { 111, 235, 69, 136, 317, 85, 279, 263, 63, 278 };
	float[] flagY = { 523, 396, 300, 134, 102, 194, 107, 354, 492, 612 };
	/**
	 * A 3x3 grid for missions 1–9, read at j - 1: columns at x 60, 203 and 341, rows from top to
	 * bottom at y 579, 446 and 304.
	 */
	float[] btnmissionX = { 60, 203, 341, 60, 203, 341, 60, 203, 341 };
	float[] btnmissionY = { 579, 579, 579, 446, 446, 446, 304, 304, 304 };
	BitmapFont font_mission;
	
	public Label.LabelStyle labelstyle;
	
	/**
	 * check_select_mission gates the Start button; close only carries the locked state from
	 * creatmission into the GroupButton constructor; showmission2 makes the enemy count labels
	 * visible.
	 */
	boolean check_select_mission = false, close, isshow, showmission2;
	int difficulty = 1;
	String level_name = "";
	boolean pendingFlag;
	
	/**
	 * Set by the two-argument constructor so show() opens the mission panel for levelshow straight
	 * away.
	 */
	boolean showmission;
	int levelshow;
	
	public SelectMap(Game game) {
		super(game);
		showmission = false;
	}
	
	public SelectMap(Game game, int levelshow) {
		super(game);
		showmission = true;
		this.levelshow=levelshow;
			
	}
	
	@Override
	public void show() {
		super.show();		
		BanMayCoAssets.playMusic(BanMayCoAssets.mainMenu, true);
		font_mission = new BitmapFont(Gdx.files.internal("font/fontskill.fnt"), false);
		font_mission.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		labelstyle = new Label.LabelStyle(font_mission, font_mission.getColor());
		
		levelButtons = new MyButton[11];
		star_ok = new Image[11];
		
		group1 = new Group();
		group1.setBounds(0, 0, 480, 800);
		background1 = new Image(BanMayCoAssets.atlasSelectmap.findRegion("select1"));
		group1.addActor(background1);
		
		laban1 = new Image(BanMayCoAssets.atlasSelectmap.findRegion("compas"));
		laban1.setPosition(10, 10);
		group1.addActor(laban1);
		
		group2 = new Group();
		group2.setBounds(0, 0, 480, 800);
		background2 = new Image(BanMayCoAssets.atlasSelectmap.findRegion("select2"));
		group2.addActor(background2);
		
		mission = new Group();
		// Starts one screen height below the visible area; sliding it to y 0 opens the panel and
		// back to -800 closes it.
		mission.setBounds(0, -800, 480, 800);
		missionBackground = new Image(BanMayCoAssets.atlasSelectmap.findRegion("missionBG"));
		missionBackground.setPosition(14, 7);
		mission.addActor(missionBackground);
		btnmission = new GroupButton[11][10];
		
		// Builds all 90 mission buttons up front, hidden; opening a level only toggles their
		// visibility.
		for (int i = 1; i < 11; i++) {
			for (int j = 1; j < 10; j++) {
				creatmission(i, j);
				SettingGame.getMap();
			}
		}
		
		for (int i = 1; i < 11; i++) {
			star_ok[i] = new Image(BanMayCoAssets.atlasSelectmap.findRegion("starOK"));
			star_ok[i].setPosition(flagX[i - 1], flagY[i - 1]);
			creatlevel(i);
			if (i < 6) {
				group1.addActor(levelButtons[i]);
				group1.addActor(star_ok[i]);
			}
			else {
				group2.addActor(levelButtons[i]);
				group2.addActor(star_ok[i]);
			}
			// Unlocked levels run up to getMap() / 10 + 1: with getMap() = 23 that is 3, so levels
			// 1–3 show, level 3's star blinks and the stars of levels 4–10 are hidden.
			if (i <= (SettingGame.getMap() / 10) + 1) {
				levelButtons[i].setVisible(true);
			}
			if (i == (SettingGame.getMap() / 10) + 1) {
				star_ok[i].addAction(Actions.forever(Actions.sequence(Actions.alpha(0.0f, 0.3f),Actions.alpha(1.0f, 0.3f))));
			}
			if (i > (SettingGame.getMap() / 10) + 1) {
				star_ok[i].setVisible(false);
			}

		}
		
		btnback = BanMayCoAssets.createImageButton("btnback", "btnback2", BanMayCoAssets.skinSelectmap);
		btnback.setPosition(45, 20);
		mission.addActor(btnback);
		btnback.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				check_select_mission = false;
				// The reset runs only after the 0.5 s slide finishes, so the info image does not
				// change while the panel is still on screen; Start is disabled at once because
				// check_select_mission is cleared above.
				mission.addAction(Actions.sequence(Actions.moveTo(0, -800, 0.5f), Actions.run(new Runnable() {
					@Override
					public void run() {
						missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("selecttasks")));
						selectedMission = 0;
						isshow=false;
						showmission2=false;
					}
				})));
			}
		});
		
		btnstart = BanMayCoAssets.createImageButton("start1", "start2", BanMayCoAssets.skinSelectmap);
		btnstart.setPosition(253, 20);
		mission.addActor(btnstart);
		
		btnstart.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				// Ignored until a mission has been tapped; the actual screen change is carried out
				// by movescreen when draw() updates it.
				if (check_select_mission) {
					movescreen.addAction(Actions.moveTo(0, 0));
					movescreen.typeScreenLoad = 3;
					movescreen.typeScreenUnLoad = 2;
					movescreen.isLoad = true;
				}
			}
		});
		
		missioninfo = new Image(BanMayCoAssets.atlasSelectmap.findRegion("selecttasks"));
		mission.addActor(missioninfo);
		missioninfo.setPosition(53, 118);
		
		// Added after missioninfo at the same position, so it covers it and blinks between alpha 0
		// and 1 every 0.1 s until draw() hides it once a mission is chosen.
		television = new Image(BanMayCoAssets.atlasSelectmap.findRegion("television"));
		mission.addActor(television);
		television.setPosition(53, 118);
		television.addAction(Actions.forever(Actions.sequence(Actions.alpha(0.0f, 0.1f),Actions.alpha(1.0f, 0.1f))));
		
		// Same steps as tapping level levelshow: slide the panel up and leave only that level's
		// row of mission buttons visible.
		if(showmission){
			mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
			for (int j = 1; j < 10; ++j) {
				btnmission[levelshow][j].setVisible(true);
			}
			for (int i = 1; i < 11; i++) {
				for (int j = 1; j < 10; j++) {
					if (i != levelshow)
						btnmission[i][j].setVisible(false);
				}
			}
		}
		
		lblfly = new Label("", labelstyle);
		lblfly.setPosition(386, 180);
		mission.addActor(lblfly);
		
		lblboat = new Label("", labelstyle);
		lblboat.setPosition(310, 180);
		mission.addActor(lblboat);

		lblcannon = new Label("", labelstyle);
		lblcannon.setPosition(390, 153);
		mission.addActor(lblcannon);
		
		lbltank = new Label("", labelstyle);
		lbltank.setPosition(320, 155);
		mission.addActor(lbltank);
		
		// Puts both pages in one row, giving a 960-pixel wide table; the pane scrolls only
		// horizontally and draw() snaps it to whole pages.
		table = new Table();
		table.add(group1);
		table.add(group2);
		
		scroll = new ScrollPane(table);
		scroll.setBounds(0, 0, 480, 800);
		scroll.setScrollingDisabled(false, true);
		stage.addActor(scroll);
		
		worldmap = new Image(BanMayCoAssets.atlasSelectmap.findRegion("worldmap"));
		worldmap.setPosition(65, 700);
		stage.addActor(worldmap);
		
		// Added after the map so the panel draws above it; movescreen is added last so it covers
		// everything.
		stage.addActor(mission);
		
		movescreen = new MoveScreen();
		stage.addActor(movescreen);
		
	}

	private void creatlevel(final int i) {
		levelButtons[i] = new MyButton(BanMayCoAssets.atlasSelectmap.findRegion("m" + i), new MyButton.onClickListener() {
			@Override
			public void onUp() {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				// Stored in a static field of PlayScreen, so the chosen level is available outside
				// this screen.
				PlayScreen.levelshow=i;
				
				mission.addAction(Actions.moveTo(0, 0, 0.5f, Interpolation.circle));
				isshow = true;
				for (int j = 1; j < 10; j++)
					btnmission[i][j].setVisible(true);
				for (int k = 1; k < 11; k++) {
					for (int j = 1; j < 10; j++) {
						if (k != i) {
							btnmission[k][j].setVisible(false);
						}
					}
				}
			};
		});
		// Hidden until show() finds the level unlocked.
		levelButtons[i].setVisible(false);
		levelButtons[i].setPosition(X[i - 1], Y[i - 1]);

	}

	private void creatmission(final int i, final int j) {
		
		// The map id is (i - 1) * 10 + j, so ids ending in 0 are never produced; a mission is open
		// when its id is at most getMap() + 1. With getMap() = 23, id 24 (level 3, mission 4) is
		// open and id 25 is locked.
		if ((i - 1) * 10 + j <= SettingGame.getMap() + 1) {
			close = false;
		}
		else {
			close = true;
		}
		btnmission[i][j] = new GroupButton(BanMayCoAssets.atlasSelectmap.findRegion("lv" + j + "a"),
				BanMayCoAssets.atlasSelectmap.findRegion("lv" + j), 
				close, 
				SettingGame.getStar((i - 1) * 10 + j), 
				new GroupButton.onClickListener2() {
			@Override
			public void onUp() {
				BanMayCoAssets.mapID = (i - 1) * 10 + j;
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				BanMayCoAssets.loadMapinfo();
				
				// enemy counts for the selected map
				if ((BanMayCoAssets.mapID == 2) || (BanMayCoAssets.mapID == 6)) {
					// MathUtils.random(int, int) includes both ends: if HESO_SOLUONG were 2, maps
					// 2 and 6 would get 95–100 planes and all other maps 105–110.
					numfly = MathUtils.random((25 * BanMayCoAssets.HESO_SOLUONG) + 45, (25 * BanMayCoAssets.HESO_SOLUONG) + 50);
				}
				else {
					numfly = MathUtils.random((25 * BanMayCoAssets.HESO_SOLUONG) + 55, (25 * BanMayCoAssets.HESO_SOLUONG) + 60);
				}
				// Cannons are rolled for missions 2 and 6 of levels 2, 5, 6 and 10 (ids 11–19,
				// 41–49, 51–59, 91–99); any id outside these ranges gets 0.
				if (((BanMayCoAssets.mapID > 10) && (BanMayCoAssets.mapID < 20)) || ((BanMayCoAssets.mapID > 40) && (BanMayCoAssets.mapID < 50)) || ((BanMayCoAssets.mapID > 50) && (BanMayCoAssets.mapID < 60)) || ((BanMayCoAssets.mapID > 90) && (BanMayCoAssets.mapID < 100))) {
					if (((BanMayCoAssets.mapID % 10 == 2)) || (BanMayCoAssets.mapID % 10 == 6))
						numcannon = MathUtils.random(10, 15);
				}
				else
					numcannon = 0;

				// Tanks follow the same pattern for missions 2 and 6 of levels 4 and 10.
				if (((BanMayCoAssets.mapID > 30) && ((BanMayCoAssets.mapID < 40))) || ((BanMayCoAssets.mapID > 90) && (BanMayCoAssets.mapID < 100))) {
					if (((BanMayCoAssets.mapID % 10 == 2)) || (BanMayCoAssets.mapID % 10 == 6))
						numtank = MathUtils.random(10, 15);
				}
				else
					numtank = 0;
				
				selectedMission = j;
				check_select_mission = true;
				
				// The mission-type checks below are independent, and each one clears its own flag
				// when it does not match, so one tap leaves at most one of hotong, killPercen and
				// halfBlood true. Missions 1/5, 2/6, 3/7 and 4/8 share an info image.
				if (j == 4 || j == 8) {
					BanMayCoAssets.hotong = true;
					missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo4")));
				}
				else {
					BanMayCoAssets.hotong = false;
				}
				if (j == 2 || j == 6) {
					BanMayCoAssets.killPercen = true;
					showmission2 = true;
					missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo2")));
				}
				else {
					BanMayCoAssets.killPercen = false;
					showmission2 = false;
				}
				if (j == 3 || j == 7) {
					BanMayCoAssets.halfBlood = true;
					missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo3")));
				}
				else {
					BanMayCoAssets.halfBlood = false;
				}
				if (j == 1 || j == 5) {
					missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo1")));
				}
				// For mission 9 the info image depends on the level instead of the mission number.
				if (j == 9) {
					if (BanMayCoAssets.mapID == 9 || BanMayCoAssets.mapID == 79 || BanMayCoAssets.mapID == 89) {
						missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo8")));
					}
					if (BanMayCoAssets.mapID == 29 || BanMayCoAssets.mapID == 69 || BanMayCoAssets.mapID == 59) {
						missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo5")));
					}
					if (BanMayCoAssets.mapID == 19 || BanMayCoAssets.mapID == 49 || BanMayCoAssets.mapID == 39) {
						missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo6")));
					}
					if (BanMayCoAssets.mapID == 99) {
						missioninfo.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasSelectmap.findRegion("missioninfo7")));
					}
				}
			}
		});
		// Every level's buttons share the same grid positions; only the row of the open level is
		// made visible.
		btnmission[i][j].setPosition(btnmissionX[j - 1], btnmissionY[j - 1]);
		btnmission[i][j].setVisible(false);
		mission.addActor(btnmission[i][j]);
	}

	@Override
	public boolean keyDown(int keycode) {
		if (keycode == Keys.BACK) {
			// The panel counts as open from y -100 upward, which includes the middle of a slide.
			// Otherwise Back starts a movescreen transition, but only while movescreen sits below
			// -100.
			if (mission.getY() > -100) {
				check_select_mission = false;
				isshow=false;
				selectedMission=0;
				showmission2=false;
				mission.addAction(Actions.moveTo(0, -800, 0.5f));
			}
			
			else if(movescreen.getY()<-100){
				movescreen.addAction(Actions.moveTo(0, 0));
				movescreen.typeScreenLoad = 1;
				movescreen.typeScreenUnLoad = 2;
				movescreen.isLoad = true;
			}
		}
		// Returns false so the key is not reported as handled.
		return false;
	}

	@Override
	void draw(float delta) {
		
		movescreen.update(game);
		// snap the map scroll to whole pages
		if ((!scroll.isFlinging()) && !scroll.isPanning()) {
			// Whenever the pane rests off a page boundary, it jumps a whole page in that
			// direction. With pageIndex 0 and scrollX 30 it moves to 480 and pageIndex becomes 1;
			// released at 450 while on page 1, it moves back to 0.
			if (pageIndex * 480 < scroll.getScrollX()) {
				scroll.setScrollX(pageIndex * 480 + 480);
				pageIndex++;
			}
			if (pageIndex * 480 > scroll.getScrollX()) {
				scroll.setScrollX(pageIndex * 480 - 480);
				pageIndex--;
			}
		}
		
		// Boat counts are derived from mapID every frame instead of being rolled when a mission is
		// tapped.
		if (BanMayCoAssets.mapID == 2 || BanMayCoAssets.mapID == 82) {
			numboat = 8 ;
		}
		else if(BanMayCoAssets.mapID == 6 || BanMayCoAssets.mapID == 86){
			numboat = 10 ;
		}else{
			numboat = 0 ;
		}
		
		lblfly.setText("" + numfly);
		lblboat.setText("" + numboat);
		lblcannon.setText("" + numcannon);
		lbltank.setText("" + numtank);
		
		// Counts are shown only when showmission2 is set, that is, for missions 2 and 6.
		if (showmission2) {
			lblfly.setVisible(true);
			lblboat.setVisible(true);
			lblcannon.setVisible(true);
			lbltank.setVisible(true);
		}
		else {
			lblfly.setVisible(false);
			lblboat.setVisible(false);
			lblcannon.setVisible(false);
			lbltank.setVisible(false);
		}
		
		// selectedMission == 0 (nothing selected) matches no mission, since j starts at 1.
		for (int i = 1; i < 11; i++)
			for (int j = 1; j < 10; j++) {
				// Uses the pressed image for the selected mission number in every level's row;
				// only the open level's row is visible.
				if (selectedMission == j) {
					btnmission[i][j].background.setDrawable(btnmission[i][j].down);
				}else{
					btnmission[i][j].background.setDrawable(btnmission[i][j].up);
				}
			}
		
		batch.begin();
		// Drawn before the stage so the backdrop sits behind all actors.
		batch.draw(BanMayCoAssets.atlasSelectmap.findRegion("bg"), 0, 0);
		batch.end();

		stage.act();
		stage.draw();
		
		batch.begin();
		// The stage has already been drawn this frame, so this visibility change shows from the
		// next frame.
		if (check_select_mission) {
			television.setVisible(false);
		}
		else {
			television.setVisible(true);
		}
		batch.end();

	}

}

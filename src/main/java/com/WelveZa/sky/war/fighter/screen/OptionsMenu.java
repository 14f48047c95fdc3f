/*
 * Builds a full-screen options panel: an inner group holding a background image and a grid of
 * image buttons, plus a volume toggle made of two stacked buttons. The constructor creates every
 * actor, sets the toggle's visible half from the stored volume setting, and only then attaches the
 * click listeners. The toggle listeners read and write the shared volume setting and swap which of
 * the two buttons is visible. The other buttons only play the click sound.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class OptionsMenu extends Group {
	Group options;
	Image label;
	ImageButton down;
	ImageButton money;
	ImageButton achi;
	ImageButton help;
	ImageButton info;
	ImageButton volOff;
	ImageButton volOn;
	public OptionsMenu(){
		setSize(480,800);
		// At y = -800 the panel starts one full height below its parent's origin, so it begins
		// outside a 0–800 view until something moves it.
		setPosition(0, -800);
		options = new Group();
		// Every button position below is relative to this inner group, not to the 480x800 panel.
		options.setPosition(40, 120);
		options.setSize(246, 287);
		addActor(options);
		
		// Added first because a Group draws children in add order, which keeps the background
		// beneath the buttons.
		label = new Image(BanMayCoAssets.atlasMenu.findRegion("back"));
		options.addActor(label);
		
		down = BanMayCoAssets.createImageButton("down1","down2",BanMayCoAssets.skinMenu);
		down.setPosition(46, 164);
		options.addActor(down);
		
		money = BanMayCoAssets.createImageButton("money1","money2",BanMayCoAssets.skinMenu);
		money.setPosition(270, 163);
		options.addActor(money);
		
		achi = BanMayCoAssets.createImageButton("danhhieu1","danhhieu2",BanMayCoAssets.skinMenu);
		achi.setPosition(43, 282);
		options.addActor(achi);
		
		help = BanMayCoAssets.createImageButton("help1","help2",BanMayCoAssets.skinMenu);
		help.setPosition(270, 282);
		options.addActor(help);
		
		info = BanMayCoAssets.createImageButton("info1","info2",BanMayCoAssets.skinMenu);
		info.setPosition(47, 44);
		options.addActor(info);
		
		// volOff and volOn share one spot; only the one matching the current setting is visible
		volOff = BanMayCoAssets.createImageButton("vl1","vl2",BanMayCoAssets.skinMenu);
		volOff.setPosition(270, 44);
		options.addActor(volOff);
		
		volOn = BanMayCoAssets.createImageButton("vl3","vl4",BanMayCoAssets.skinMenu);
		volOn.setPosition(270, 44);
		options.addActor(volOn);
		// Only one button of the pair is visible at a time, and the stored volume setting decides
		// which one starts visible.
		if(SettingGame.getVolume()){
			volOn.setVisible(true);
			volOff.setVisible(false);
		} else{
			volOn.setVisible(false);
			volOff.setVisible(true);
		}
		// This call must come after all the buttons are created, because the listeners are added
		// straight onto the fields and a null field would throw.
		clicklistener();
	}
	private void clicklistener(){
		down.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// This button and the next four only play the click sound at volume 1.
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
			}
		});
		money.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
			}
		});
		achi.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
			}
		});
		help.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
			}
		});
		info.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
			}
		});
		volOn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Turns sound off and stops the menu music, then hides this button and shows
				// volOff in the same spot, so the next click turns sound back on.
				SettingGame.setVolume(false);
				BanMayCoAssets.stopMusic(BanMayCoAssets.mainMenu);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
				volOn.setVisible(false);
				volOff.setVisible(true);
			}
		});
		volOff.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Mirrors the volOn handler: it turns sound on, restarts the menu music and shows
				// volOn again.
				SettingGame.setVolume(true);
				BanMayCoAssets.playMusic(BanMayCoAssets.mainMenu,true);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked,1);
				volOn.setVisible(true);
				volOff.setVisible(false);
			}
		});
	}
}

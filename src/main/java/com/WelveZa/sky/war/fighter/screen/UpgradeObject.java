/*
 * Builds and drives one aircraft's page. The constructor lays out the artwork, the price, the buy
 * and start buttons, and three stat bars with their upgrade buttons, then attaches click listeners
 * that read and write SettingGame. Money, ownership and upgrade levels live in SettingGame, and
 * draw() recomputes visibility, bar widths and button costs from it. Upgrades cost level * 450 +
 * 1000 and stop at level 4. Pressing start folds the chosen aircraft's levels into BanMayCoAssets
 * and hands control to the FeeScreen's MoveScreen.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.HString;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * One page of the upgrade screen, for one aircraft. It is 480 wide, which matches the 480-pixel
 * page step used by FeeScreen.
 */
public class UpgradeObject extends Group {
	Image banner;
	public Image maybay, name, block;
	public int id;
	public GroupButton adddamage, addhealth, addtime;
	public int pricetag;
	public boolean isBought;
	public Label price;
	Label notification;
	public Label damage, health, time_use;

	public Image non1, non2, non3;
	public Image bardam, barheal, bartime;
	public ImageButton buy;
	ImageButton btnstart;
	public Label des;
	/**
	 * Health multiplier picked by aircraft id in the start listener; for ids outside 1 to 4 it
	 * keeps its previous value, which starts at 0.
	 */
	float hesocongmau;
	/**
	 * 
	 * @param id
	 *            la vi tri cua may bay
	 * @param name
	 *            ten cua may bay
	 * @param price
	 *            gia cua may bay
	 * @param maybay
	 *            mang TEXTURE ve may bay
	 */
	public UpgradeObject(final int id, TextureRegion name, int price, TextureRegion maybay, final FeeScreen feescreen) {
		MainGame.handle.request_banner();
		this.id = id;
		setPosition(0, 180);
		setWidth(480);
		setHeight(450);
		this.pricetag = price;
		banner = new Image(BanMayCoAssets.atlasUpgrade.findRegion("upgradebanner"));
		banner.setPosition(40, 162);
		addActor(banner);
		this.maybay = new Image(maybay);
		this.maybay.setPosition(120, 146);
		addActor(this.maybay);
		this.name = new Image(name);
		this.name.setPosition(50, 413);
		addActor(this.name);
		// An aircraft counts as owned when its id is at most SettingGame.getplayer(): with
		// getplayer() at 2, ids 1 and 2 show EQUIPED and the others show their price.
		if (id <= SettingGame.getplayer()) {
			isBought = true;
		} else {
			isBought = false;
		}
		if (isBought) {
			this.price = new Label(" EQUIPED ", feescreen.pricestyle);
		} else {
			this.price = new Label(" " + HString.MoneyFomat(pricetag) + "$", feescreen.pricestyle);
		}
		this.price.setPosition(70, 181);
		addActor(this.price);

		buy = BanMayCoAssets.createImageButton("buy1", "buy2", BanMayCoAssets.skinUpgrade);
		buy.setBounds(320, 172, 80, 40);
		addActor(buy);
		// buy and btnstart overlap, and draw() keeps only one of them visible, depending on
		// isBought.
		btnstart = BanMayCoAssets.createImageButton("start1", "start2", BanMayCoAssets.skinUpgrade);
		btnstart.setBounds(330, 172, 100, 50);
		addActor(btnstart);
		damage = new Label("damage", feescreen.labelStyle);
		damage.setPosition(45, 112);
		addActor(damage);
		health = new Label("health", feescreen.labelStyle);
		health.setPosition(45, 62);
		addActor(health);
		time_use = new Label("time bullet", feescreen.labelStyle);
		time_use.setPosition(35, 8);
		addActor(time_use);
		// Purchases are handled by the ClickListener added in clickListener; the starting label
		// 1000 is the level-0 cost, 0 * 450 + 1000.
		adddamage = new GroupButton(BanMayCoAssets.atlasUpgrade.findRegion("add2"), BanMayCoAssets.atlasUpgrade.findRegion("add1"), "1000", new GroupButton.onClickListener() {
			@Override
			public void onUp() {
			}
		}, feescreen.pricestyle);
		adddamage.setPosition(325, 100);
		addActor(adddamage);
		addhealth = new GroupButton(BanMayCoAssets.atlasUpgrade.findRegion("add2"), BanMayCoAssets.atlasUpgrade.findRegion("add1"), "1000", new GroupButton.onClickListener() {
			@Override
			public void onUp() {
			}
		}, feescreen.pricestyle);
		addhealth.setPosition(325, 50);
		addActor(addhealth);
		addtime = new GroupButton(BanMayCoAssets.atlasUpgrade.findRegion("add2"), BanMayCoAssets.atlasUpgrade.findRegion("add1"), "1000", new GroupButton.onClickListener() {
			@Override
			public void onUp() {
			}
		}, feescreen.pricestyle);
		addtime.setPosition(325, 0);
		addActor(addtime);

		// The bar1 images are fixed backgrounds; the bar2 images drawn over them are resized in
		// draw() to 40 pixels per level, so level 4 is 160 pixels wide.
		non1 = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar1"));
		non1.setPosition(155, 110);
		addActor(non1);
		non2 = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar1"));
		non2.setPosition(155, 60);
		addActor(non2);
		non3 = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar1"));
		non3.setPosition(155, 8);
		addActor(non3);

		bardam = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar2"));
		bardam.setPosition(155, 110);
		addActor(bardam);
		barheal = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar2"));
		barheal.setPosition(155, 60);
		addActor(barheal);
		bartime = new Image(BanMayCoAssets.atlasUpgrade.findRegion("bar2"));
		bartime.setPosition(155, 8);
		addActor(bartime);
		// Added after the stat rows so that it covers them; it is hidden once the aircraft is
		// bought.
		block = new Image(BanMayCoAssets.atlasUpgrade.findRegion("blockupgrade"));
		block.setPosition(35, -5);
		block.setWidth(410);
		block.setHeight(150);
		addActor(block);
		notification = new Label("", feescreen.labelStyle);
		notification.setPosition(55, 230);
		addActor(notification);
		// Runs last because addListener needs btnstart, buy and the three GroupButtons to exist
		// already.
		clickListener(feescreen);
	}

	private void clickListener(final FeeScreen feescreen) {
		btnstart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BanMayCoAssets.playsound(BanMayCoAssets.clicked, 1);
				BanMayCoAssets.type_player = id;
				BanMayCoAssets.setPlayer(id);
				// Aircraft 1 adds its damage level once and the others add it twice: id 3 with
				// damage level 2 adds 4 to damage_bullet.
				if(id == 1){
					BanMayCoAssets.damage_bullet += SettingGame.getDamage(id);
				}else{
					BanMayCoAssets.damage_bullet += SettingGame.getDamage(id) * 2;
				}
				switch (id) {
				case 1:
					hesocongmau = 20F;
					break;
				case 2:
					hesocongmau = 20F;
					break;
				case 3:
					hesocongmau = 30F;
					break;
				case 4:
					hesocongmau = 40F;
					break;
				}
				// For example, id 3 with health level 2 adds 2 * 30 = 60 to blood_player, and time
				// level 2 adds 4 to time_bullet; all three use +=, so they add onto whatever the
				// values already hold.
				BanMayCoAssets.blood_player += SettingGame.getHealth(id) * hesocongmau;
				BanMayCoAssets.time_bullet += SettingGame.getTime(id) * 2;
				// Sliding the overlay to 0,0 and setting isLoad passes control to
				// MoveScreen.update. That loads the play assets and unloads the upgrade
				// ones.
				feescreen.movescreen.addAction(Actions.moveTo(0, 0));
				feescreen.movescreen.typeScreenLoad = MoveScreen.LOAD_GAME;
				feescreen.movescreen.typeScreenUnLoad = MoveScreen.UPGRADE;
				feescreen.movescreen.isLoad = true;
				MainGame.handle.hide_banner();
			}
		});
		buy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				notification.setText("");
				// Buying needs enough money and an id at most one past getplayer(): with
				// getplayer() at 2 only id 3 can be bought, and id 4 gets the message to buy the
				// earlier aircraft first. Money is taken before addplayer records the purchase.
				if (SettingGame.getmoney() >= pricetag) {
					if (id <= SettingGame.getplayer() + 1) {
						buy.setVisible(false);
						SettingGame.addMoney(-pricetag);
						block.setVisible(false);
						BanMayCoAssets.type_player = id;
						BanMayCoAssets.setPlayer(id);
						SettingGame.addplayer(id);
						notification.setText("");
					} else {
						notification.setText("You have to buy aircraft previously");
					}
				} else {
					notification.setText("You haven't enough money, let's recharge");
				}

			}
		});
		adddamage.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The cost is read before addDamage, so the charge and the note both show the
				// price of the current level: at level 3 that is 3 * 450 + 1000 = 2350, and at
				// level 4 the click does nothing.
				if (SettingGame.getmoney() >= SettingGame.getDamage(id) * 450 + 1000 && SettingGame.getDamage(id) < 4) {
					SettingGame.addMoney(-(SettingGame.getDamage(id) * 450 + 1000));
					// The note is placed 20 pixels to the right of the money label, at y 100.
					feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGame.getDamage(id) * 450 + 1000) + " $");
					SettingGame.addDamage(id);
				}
			}
		});
		addhealth.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Same rule as for damage, applied to the health level.
				if (SettingGame.getmoney() >= SettingGame.getHealth(id) * 450 + 1000 && SettingGame.getHealth(id) < 4) {
					SettingGame.addMoney(-(SettingGame.getHealth(id) * 450 + 1000));
					feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGame.getHealth(id) * 450 + 1000) + " $");
					SettingGame.addHealth(id);
				}
			}
		});
		addtime.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Same rule again, for the bullet time level.
				if (SettingGame.getmoney() >= SettingGame.getTime(id) * 450 + 1000 && SettingGame.getTime(id) < 4) {
					SettingGame.addMoney(-(SettingGame.getTime(id) * 450 + 1000));
					feescreen.creatnote(feescreen.upgrade.mymoney.getX() + feescreen.upgrade.mymoney.getWidth() + 20, 100, "- " + (SettingGame.getTime(id) * 450 + 1000) + " $");
					SettingGame.addTime(id);
				}
			}
		});
	}

	public void draw() {
		// isBought is only ever raised here and never lowered, so a purchase made through the buy
		// listener shows up on the next call.
		if (id <= SettingGame.getplayer()) {
			isBought = true;
		}
		// ban dang dc ban
		if (isBought) {
			block.setVisible(false);
			buy.setVisible(false);
			price.setText(" EQUIPED");
			btnstart.setVisible(true);
			buy.setVisible(false);
		} else {
			price.setText(""+HString.MoneyFomat(pricetag));
			btnstart.setVisible(false);
			buy.setVisible(true);
		}

		bardam.setWidth(SettingGame.getDamage(id) * 40);
		barheal.setWidth(SettingGame.getHealth(id) * 40);
		bartime.setWidth(SettingGame.getTime(id) * 40);
		// Each button's name is the cost of its next level, replaced by limit once that level
		// reaches 4.
		adddamage.setName("" + (SettingGame.getDamage(id) * 450 + 1000));
		addhealth.setName("" + (SettingGame.getHealth(id) * 450 + 1000));
		addtime.setName("" + (SettingGame.getTime(id) * 450 + 1000));

		if (SettingGame.getDamage(id) >= 4) {
			adddamage.setName("limit");
		}
		if (SettingGame.getHealth(id) >= 4) {
			addhealth.setName("limit");
		}
		if (SettingGame.getTime(id) >= 4) {
			addtime.setName("limit");
		}
	}
}

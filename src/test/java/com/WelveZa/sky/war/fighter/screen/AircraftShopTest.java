/*
 * Drives the aircraft shop from map select. Closing returns there, and the second aircraft can't
 * be bought without money. The third can't be bought before the second, and the second is then
 * bought, its damage raised to the cap and its health once. Start then flies that aircraft with
 * the upgraded damage and blood.
 */
package com.WelveZa.sky.war.fighter.screen;

import static com.WelveZa.sky.war.fighter.screen.GameHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.SettingGame;

import org.junit.Test;

public class AircraftShopTest {

	@Test
	public void buyingAndUpgradingFollowTheRulesAndStartFliesThatAircraft() throws Exception {
		start();
		// Level 1 is shown, so the menu's play button opens map select on level 1.
		PlayScreen.levelshow = 1;
		click(waitForScreen(Menu.class).play);
		FeeScreen shop = aircraftShop(1, 1);

		// close goes back to map select
		click(shop.upgrade.close.background);
		shop = aircraftShop(1, 1);
		Upgrade upgrade = shop.upgrade;

		click(upgrade.right);
		// Each arrow click slides the panel, and the 0.8 s wait lets it settle before the next
		// click.
		sleep(0.8f);
		click(upgrade.upgradeObject2.buy);
		assertEquals("You haven't enough money, let's recharge", upgrade.upgradeObject2.notification.getText().toString());
		assertEquals(1, SettingGame.getplayer());

		// Raises money from the starting 5000 to 30000.
		SettingGame.addMoney(30000 - 5000);
		click(upgrade.right);
		sleep(0.8f);
		click(upgrade.upgradeObject3.buy);
		assertEquals("You have to buy aircraft previously", upgrade.upgradeObject3.notification.getText().toString());
		// The refused purchase of the third aircraft leaves all 30000.
		assertEquals(30000, SettingGame.getmoney());

		click(upgrade.left);
		sleep(0.8f);
		UpgradeObject second = upgrade.upgradeObject2;
		click(second.buy);
		assertEquals(2, SettingGame.getplayer());
		// The second aircraft costs 8000: 30000 - 8000 = 22000.
		assertEquals(22000, SettingGame.getmoney());
		sleep(0.1f);
		assertFalse(second.buy.isVisible());

		// levels cost 1000, 1450, 1900 and 2350, then stop at 4
		for (int i = 0; i < 5; i++)
			click(second.adddamage.background);
		assertEquals(4, SettingGame.getDamage(2));
		// 6700 = 1000 + 1450 + 1900 + 2350. The fifth click is refused at level 4.
		assertEquals(22000 - 6700, SettingGame.getmoney());
		sleep(0.1f);
		assertEquals("limit", second.adddamage.name.getText().toString());
		click(second.addhealth.background);
		assertEquals(22000 - 6700 - 1000, SettingGame.getmoney());

		click(second.btnstart);
		PlayScreen play = waitForScreen(PlayScreen.class);
		assertEquals(2, BanMayCoAssets.type_player);
		// Bullet damage is 8 plus 2 per damage level: 8 + 4 * 2 = 16.
		assertEquals(8 + 4 * 2, BanMayCoAssets.damage_bullet, 0);
		// Blood is 220 plus 20 for the one health level bought.
		assertEquals(220 + 20, play.player.blood, 0);
	}
}

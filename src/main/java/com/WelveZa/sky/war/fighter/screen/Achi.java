/*
 * Builds a full-screen, scrollable list of ten progress entries from the saved map value, plus a
 * close button that fades the panel out and hides it. Each entry's open state, bar width, percent
 * label and artwork come from SettingGame.getMap(). An entry whose reward is not yet collected
 * shows its bonus and sets the public thongbao flag for other code to read.
 */
package com.WelveZa.sky.war.fighter.screen;

import com.WelveZa.sky.war.fighter.game.BanMayCoAssets;
import com.WelveZa.sky.war.fighter.game.MainGame;
import com.WelveZa.sky.war.fighter.game.SettingGame;
import com.WelveZa.sky.war.fighter.hs.GroupButton;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Achi extends Group {
    Image background;
    Table table;
    GroupAchi[] achi;
    ScrollPane scroll;
    GroupButton close;
    public boolean thongbao;

    public Achi(final Menu menu) {
        setBounds(0, 0, 480, 800);
        background = new Image(BanMayCoAssets.atlasMenu.findRegion("achiBG"));
        addActor(background);

        table = new Table();
        // Slot 0 is never filled because the loop runs over indices 1 to 10, and each index also
        // builds its atlas region name as "0" + i.
        achi = new GroupAchi[11];
        for (int i = 1; i < 11; i++) {

            achi[i] = new GroupAchi(BanMayCoAssets.atlasMenu.findRegion("0" + i), menu);
            // The reward grows by 200 per entry, so entry 1 pays 1200 and entry 10 pays 3000.
            achi[i].money = i * 200 + 1000;
            achi[i].id = i;

            achi[i].bonus.name.setText("" + achi[i].money);
            // Each full ten of the map value opens one entry. With a map value of 23, entries 1
            // and 2 are open and show a full 180-wide bar.
            if (i <= SettingGame.getMap() / 10) {
                achi[i].isOpened = true;
                achi[i].bar1.setWidth(180);

            } else {
                achi[i].isOpened = false;
                if (i == (SettingGame.getMap() / 10 + 1)) {
                    // The next entry shows progress from the last digit. With 23 it reads 3*100/9
                    // = 33 % and its bar is 3*20 = 60 wide. A digit of 9 gives 180 and 100 %, and
                    // the label sits at the bar's right end.
                    achi[i].percen.setText(((SettingGame.getMap() % 10) * 100 / 9) + " %");
                    achi[i].bar1.setWidth((SettingGame.getMap() % 10) * 20);
                    achi[i].percen.setX(achi[i].bar1.getX() + achi[i].bar1.getWidth());

                }

                else
                    achi[i].bar1.setWidth(0);

            }
            if (achi[i].isOpened == true) {

                achi[i].bg.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasMenu.findRegion("0" + i)));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasMenu
                        .findRegion("bonuspriced")));
                achi[i].close.setVisible(false);

            } else {

                // Locked entries use the region with an "s" suffix and show their lock overlay.
                achi[i].bg.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasMenu.findRegion("0" + i + "s")));
                achi[i].bonus.background.setDrawable(new TextureRegionDrawable(BanMayCoAssets.atlasMenu
                        .findRegion("bonusprices")));
                achi[i].close.setVisible(true);
            }
            // An uncollected reward shows its bonus even on a locked entry. In this class thongbao
            // is only ever set to true.
            if (SettingGame.getNhanxu(i) == false) {
                achi[i].bonus.setVisible(true);
                thongbao = true;
            } else {
                achi[i].bonus.setVisible(false);

            }

            table.row();
            table.add(achi[i]);
        }

        scroll = new ScrollPane(table);
        scroll.setBounds(42, 50, 399, 550);
        scroll.setScrollingDisabled(true, false);

        addActor(scroll);

        close = new GroupButton(BanMayCoAssets.atlasMenu.findRegion("x2"), BanMayCoAssets.atlasMenu
                .findRegion("x1"), new GroupButton.onClickListener() {

            @Override
            public void onUp() {
                // Fades the panel to alpha 0 over half a second, then hides it and requests a
                // banner. Alpha stays at 0 afterwards.
                Achi.this.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        Achi.this.setVisible(false);
                        MainGame.handle.request_banner();
                    }
                })));

            }

        });

        close.setPosition(434, 720);
        addActor(close);

    }

}

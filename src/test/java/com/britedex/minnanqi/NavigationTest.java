/*
 * Launches each of the four bottom tabs in turn and clicks every other tab's button. Each click
 * must start an intent naming that tab's activity. tabs and buttons are parallel arrays, so entry
 * i of one must match entry i of the other. The launching tab's own button is skipped.
 */
package com.britedex.minnanqi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.britedex.minnanqi.ketangdir.minketangpage;
import com.britedex.minnanqi.minjihua.minjihuapge;
import com.britedex.minnanqi.minwo.minwopage;

import org.junit.Test;

public class NavigationTest extends AppTest {

    @Test
    public void everyTabOpensTheOtherTabs() {
        Class<?>[] tabs = {MainActivity.class, minketangpage.class, minjihuapge.class, minwopage.class};
        int[] buttons = {R.id.main, R.id.main_ketang, R.id.main_jihua, R.id.main_mine};
        for (int from = 0; from < tabs.length; from++) {
            Activity page = launch(tabs[from].asSubclass(Activity.class));
            for (int to = 0; to < tabs.length; to++) {
                if (to != from) {
                    // The failure message names the launching tab, so a wrong link shows which
                    // page it came from.
                    assertEquals(tabs[from].getSimpleName(), tabs[to].getName(),
                        click(page, buttons[to]).getComponent().getClassName());
                }
            }
        }
    }
}

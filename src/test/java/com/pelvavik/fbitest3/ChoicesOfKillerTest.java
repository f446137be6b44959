/*
 * Runs the page chain through ScreenTest's helpers: one test follows Next from page 1 through page
 * 26 to the menu, the other checks that Save's flag is what content's resume reads.
 */
package com.pelvavik.fbitest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;

/** The pages that KillerScore's password unlocks. */
public class ChoicesOfKillerTest extends ScreenTest {

    @Test
    public void nextWalksThePagesToTheMainMenu() throws Exception {
        Class<?> page = ChoicesOfKiller.class;
        for (int n = 2; n <= 26; n++) {
            Activity screen = open(page.asSubclass(Activity.class));
            click(screen, R.id.button_confirm_next);
            // Reading the successor from the started intent and then reopening it proves each page
            // links to the next, e.g. page 1 to ChoicesOfKiller2.
            page = Class.forName(next(screen));
            assertEquals(ChoicesOfKiller.class.getName() + n, page.getName());
        }
        ChoicesOfKiller26 last = open(ChoicesOfKiller26.class);
        click(last, R.id.button_confirm_next);
        assertEquals(MainActivity.class.getName(), next(last));
    }

    @Test
    public void saveSetsThePagesFlagForResume() {
        ChoicesOfKiller7 page = open(ChoicesOfKiller7.class);
        click(page, R.id.button_save);
        assertTrue(prefs("Savec7").getBoolean("Savec7", false));
        assertEquals(MainActivity.class.getName(), next(page));
        assertTrue(page.isFinishing());

        content menu = open(content.class);
        click(menu, R.id.imageView8);
        // Only Savec7 is set in this test, so resume starts ChoicesOfKiller7 and nothing else.
        assertEquals(Arrays.asList("ChoicesOfKiller7"), started(menu));
    }
}

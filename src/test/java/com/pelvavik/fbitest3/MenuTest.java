/*
 * Covers the menu side: the manifest's launcher, content's image buttons, start over wiping every
 * flag, resume's start order, and the rate button on content and KillerScore. Flags are seeded by
 * writing each as a boolean under a key equal to its file name, as the pages do. The store check
 * makes Robolectric's package manager resolve a given intent before clicking.
 */
package com.pelvavik.fbitest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** MainActivity, content and the store link. */
public class MenuTest extends ScreenTest {

    @Test
    public void launcherIsMainActivityAndOpensContent() {
        // Resolution goes through the merged manifest, so moving the launcher category to another
        // activity fails here.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.pelvavik.fbitest3");
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);

        MainActivity main = open(MainActivity.class);
        click(main, R.id.button_start);
        assertEquals(content.class.getName(), next(main));
    }

    @Test
    public void contentOpensIntroductionAndReference() {
        content menu = open(content.class);
        click(menu, R.id.imageView5);
        assertEquals(introduction.class.getName(), next(menu));
        click(menu, R.id.imageView10);
        assertEquals(reference.class.getName(), next(menu));
    }

    @Test
    public void startOverOpensQ1AndClearsEveryFlag() {
        for (String flag : flags()) {
            // Every flag starts true, so the check below shows the click removed them rather than
            // that they were never written.
            prefs(flag).edit().putBoolean(flag, true).commit();
        }
        content menu = open(content.class);
        click(menu, R.id.imageView7);
        assertEquals(Q1.class.getName(), next(menu));
        for (String flag : flags()) {
            // contains is checked rather than the value, so a flag left behind at false still
            // fails.
            assertFalse(flag, prefs(flag).contains(flag));
        }
    }

    @Test
    public void resumeReopensSavedPagesInOrder() {
        content menu = open(content.class);
        click(menu, R.id.imageView8);
        // With no flag stored, resume starts nothing.
        assertNull(next(menu));

        prefs("Savec3").edit().putBoolean("Savec3", true).commit();
        prefs("Saveq5").edit().putBoolean("Saveq5", true).commit();
        click(menu, R.id.imageView8);
        // Savec3 was written first, yet Q5 is started before ChoicesOfKiller3.
        assertEquals(Arrays.asList("Q5", "ChoicesOfKiller3"), started(menu));
    }

    /** content and KillerScore: the http listing while no store app handles market://. */
    @Test
    public void rateMeOpensTheStorePage() {
        Activity[] screens = {open(content.class), open(KillerScore.class)};
        Intent http = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.pelvavik.fbitest3"));
        Intent market = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.pelvavik.fbitest3"));
        // Registrations accumulate: on the first pass only the http intent resolves, on the second
        // the market one resolves too and is expected to be used.
        for (Intent handled : new Intent[] {http, market}) {
            handle(handled);
            for (Activity screen : screens) {
                clickText(screen, "評分");
                assertEquals(handled.getData(), shadowOf(screen).getNextStartedActivity().getData());
            }
        }
    }

    /**
     * A ResolveInfo with any package and class name is enough for the package manager to report a
     * handler for the intent.
     */
    private static void handle(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Page";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, info);
    }

    /** Every flag file that content's start over clears and its resume reads. */
    private static String[] flags() {
        // 36 question flags, Saveqks and 26 page flags make 63 slots; Saveqks sits at index 36 and
        // page i at 36+i, so Savec1 lands at 37 and Savec26 at 62.
        String[] flags = new String[36 + 1 + 26];
        for (int i = 1; i <= 36; i++) {
            flags[i - 1] = "Saveq" + i;
        }
        flags[36] = "Saveqks";
        for (int i = 1; i <= 26; i++) {
            flags[36 + i] = "Savec" + i;
        }
        return flags;
    }
}

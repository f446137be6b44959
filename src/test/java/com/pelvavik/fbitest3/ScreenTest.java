/*
 * Shared base for the Robolectric screen tests: screens are built through the full lifecycle,
 * driven by clicks, and checked through the intents they started and the preferences files the app
 * writes. The helpers are static so the subclasses' private static helpers can call them too.
 */
package com.pelvavik.fbitest3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the screen tests share: a manifest check on every start, and ways to drive a screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void checkActivities() {
        // Starting an activity missing from the manifest then throws, so every navigation check
        // also proves the target is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void click(Activity screen, int id) {
        // An id missing from the screen's layout makes findViewById return null and the click
        // throw.
        screen.findViewById(id).performClick();
    }

    /** Clicks the view that shows this text: the buttons wired by android:onClick have no id. */
    static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is clicked, so the text should be unique on the screen; with no match,
        // get(0) throws.
        found.get(0).performClick();
    }

    /** The class name of the screen that this one started last, or null. */
    static String next(Activity screen) {
        // Each call consumes the most recent started intent, so repeated calls walk back through
        // older ones.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The simple names of all the screens that this one started, in the order it started them. */
    static List<String> started(Activity screen) {
        List<String> names = new ArrayList<>();
        for (String name = next(screen); name != null; name = next(screen)) {
            // Inserting at the front undoes that newest-first order: if Q5 then ChoicesOfKiller3
            // were started, the list comes out as Q5, ChoicesOfKiller3.
            names.add(0, name.substring(name.lastIndexOf('.') + 1));
        }
        return names;
    }

    /** No network from here on, so an interstitial fails to load. */
    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The screen leaves the foreground and comes back, as when an interstitial is closed. */
    static <T extends Activity> T leaveAndComeBack(ActivityController<T> controller) {
        // Restarting the same instance, unlike recreate, keeps its fields and views.
        return controller.pause().stop().restart().start().resume().get();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}

/*
 * Drives the question screens through ScreenTest's helpers. A confirmed answer writes two ints, a
 * K and an F score, each under a key equal to its file name such as "Score2K", and starts the next
 * question. The tests cover the empty-answer toast, how a later pick replaces an earlier one,
 * save, the ad-bearing Q10, Q20 and Q30 online and offline, picks surviving recreation, Q12's clip
 * controls, the chain through Q13B to Q13D, and the double back press.
 */
package com.pelvavik.fbitest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The question screens Q1–Q36 with Q13B–Q13D. */
public class QuestionTest extends ScreenTest {

    @Test
    public void confirmStoresTheOptionsPointsAndOpensTheNextQuestion() {
        Q2 question = open(Q2.class);
        click(question, R.id.button_confirm_next);
        // With nothing picked, confirm only toasts: no screen starts and Score2K is never written.
        assertEquals("係咪唔記得揀答案啊？！", ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
        assertFalse(prefs("Score2K").contains("Score2K"));

        click(question, R.id.rb3);
        click(question, R.id.button_confirm_next);
        // On Q2, rb3 is worth 1 K point and 15 F points.
        assertEquals(1, prefs("Score2K").getInt("Score2K", -1));
        assertEquals(15, prefs("Score2F").getInt("Score2F", -1));
        assertEquals(Q3.class.getName(), next(question));
    }

    @Test
    public void aLaterOptionReplacesTheEarlierOnesPoints() {
        Q2 question = open(Q2.class);
        click(question, R.id.rb3);
        click(question, R.id.rb4);
        click(question, R.id.button_confirm_next);
        // rb4 after rb3 gives 0 and 10, not 1 and 25, so a new pick overwrites the earlier points
        // instead of adding to them.
        assertEquals(0, prefs("Score2K").getInt("Score2K", -1));
        assertEquals(10, prefs("Score2F").getInt("Score2F", -1));
    }

    @Test
    public void saveSetsTheFlagAndGoesToTheMainMenu() {
        Q7 question = open(Q7.class);
        click(question, R.id.button_save);
        assertTrue(prefs("Saveq7").getBoolean("Saveq7", false));
        assertEquals(MainActivity.class.getName(), next(question));
        assertTrue(question.isFinishing());
    }

    @Test
    public void interstitialQuestionWorksOnceTheAdHasLoaded() {
        // Closing the interstitial brings the question back as it was, with no new ad.
        Q10 question = leaveAndComeBack(Robolectric.buildActivity(Q10.class).setup());
        // Coming back must neither finish the question nor start another screen; Q20 and Q30 are
        // held to the same.
        assertFalse(question.isFinishing());
        assertNull(next(question));
        for (Class<? extends Activity> screen : Arrays.asList(Q20.class, Q30.class)) {
            assertFalse(leaveAndComeBack(Robolectric.buildActivity(screen).setup()).isFinishing());
        }

        click(question, R.id.rb1);
        click(question, R.id.button_confirm_next);
        assertEquals(1, prefs("Score10K").getInt("Score10K", -1));
        assertEquals(Q11.class.getName(), next(question));
        click(question, R.id.button_save);
        assertEquals(MainActivity.class.getName(), next(question));
    }

    @Test
    public void interstitialQuestionsKeepAnEarlyPickAndWorkOffline() {
        // create alone leaves the screen unresumed, so the pick lands early; idling the main
        // looper then runs any queued callbacks before confirm.
        Q10 question = Robolectric.buildActivity(Q10.class).create().get();
        click(question, R.id.rb1);
        shadowOf(Looper.getMainLooper()).idle();
        click(question, R.id.button_confirm_next);
        assertEquals(1, prefs("Score10K").getInt("Score10K", -1));
        assertEquals(Q11.class.getName(), next(question));

        // Without a network the interstitial cannot load, and confirm must still move on.
        offline();
        assertEquals(Q11.class.getName(), answer(Q10.class));
        assertEquals(Q21.class.getName(), answer(Q20.class));
    }

    @Test
    public void aPickedOptionKeepsItsPointsWhenTheScreenIsRebuilt() {
        List<String> numbers = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            numbers.add(String.valueOf(i));
        }
        // Inserting at index 13 puts 13B, 13C and 13D right after 13, giving 39 screens and 156
        // runs with four options each.
        numbers.addAll(13, Arrays.asList("13B", "13C", "13D"));
        for (String number : numbers) {
            String k = "Score" + number + "K", f = "Score" + number + "F";
            for (int option : new int[] {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4}) {
                Activity plain = open(screen("Q" + number));
                click(plain, option);
                click(plain, R.id.button_confirm_next);
                int kPoints = prefs(k).getInt(k, -1), fPoints = prefs(f).getInt(f, -1);

                // The same pick on a second screen, then recreate before confirm: the rebuilt
                // instance must store exactly the points of the plain run.
                ActivityController<? extends Activity> rotated =
                        Robolectric.buildActivity(screen("Q" + number)).setup();
                click(rotated.get(), option);
                click(rotated.recreate().get(), R.id.button_confirm_next);
                assertEquals("Q" + number, kPoints, prefs(k).getInt(k, -1));
                assertEquals("Q" + number, fPoints, prefs(f).getInt(f, -1));
            }
        }
    }

    @Test
    public void q12PlaysPausesAndStopsItsClip() {
        Q12 question = open(Q12.class);
        // The host's part: Robolectric plays no file, it has to be told the clip's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.pelvavik.fbitest3/" + R.raw.rm),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        // Play needs the registered length to start; pause keeps the player, while stop releases
        // it.
        clickText(question, "播放");
        assertTrue(question.player.isPlaying());
        clickText(question, "暫停");
        assertFalse(question.player.isPlaying());
        clickText(question, "停止");
        // The test reads the player field directly, so it must stay visible to this package.
        assertNull(question.player);
        assertEquals("MediaPlayer released", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionsRunInOrderThroughQ13BToDAndOnToTheQuizEnd() {
        // Answering rb1 on each screen must open the next one in the array, e.g. Q13 to Q13B and
        // Q13D to Q14.
        Class<?>[] chain = {Q13.class, Q13B.class, Q13C.class, Q13D.class, Q14.class};
        for (int i = 0; i + 1 < chain.length; i++) {
            assertEquals(chain[i + 1].getName(), answer(chain[i].asSubclass(Activity.class)));
        }
        assertEquals(QuizEndPage.class.getName(), answer(Q36.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesForContent() {
        Q1 question = open(Q1.class);
        // The first press only toasts and leaves the question open with nothing started.
        question.onBackPressed();
        assertEquals(" 再按一下，退出測驗！ ", ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
        assertFalse(question.isFinishing());

        // This second press comes within two seconds of the first, so content starts and the
        // question finishes.
        question.onBackPressed();
        assertEquals(content.class.getName(), next(question));
        assertTrue(question.isFinishing());
    }

    /**
     * A missing class becomes an AssertionError, so a bad name fails the test rather than erroring
     * it.
     */
    private static Class<? extends Activity> screen(String name) {
        try {
            return Class.forName("com.pelvavik.fbitest3." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the first option, confirms, and says which screen opened. */
    private static String answer(Class<? extends Activity> question) {
        // A fresh screen each time, so nothing from an earlier answer is left in the view.
        Activity screen = open(question);
        click(screen, R.id.rb1);
        click(screen, R.id.button_confirm_next);
        return next(screen);
    }
}

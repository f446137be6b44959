package com.pelvavik.fbitest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The question screens Q1–Q36 with Q13B–Q13D. */
public class QuestionTest extends ScreenTest {

    @Test
    public void confirmStoresTheOptionsPointsAndOpensTheNextQuestion() {
        Q2 question = open(Q2.class);
        click(question, R.id.button_confirm_next);
        assertEquals("係咪唔記得揀答案啊？！", ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
        assertFalse(prefs("Score2K").contains("Score2K"));

        click(question, R.id.rb3);
        click(question, R.id.button_confirm_next);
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
        Q10 question = open(Q10.class);
        click(question, R.id.rb1);
        click(question, R.id.button_confirm_next);
        assertEquals(1, prefs("Score10K").getInt("Score10K", -1));
        assertEquals(Q11.class.getName(), next(question));
        click(question, R.id.button_save);
        assertEquals(MainActivity.class.getName(), next(question));
    }

    @Test
    public void interstitialQuestionIgnoresClicksBeforeTheAdHasLoaded() {
        Q10 question = Robolectric.buildActivity(Q10.class).create().get();
        click(question, R.id.rb1);
        click(question, R.id.button_confirm_next);
        click(question, R.id.button_save);
        assertNull(next(question));
        assertFalse(prefs("Score10K").contains("Score10K"));
        assertFalse(prefs("Saveq10").contains("Saveq10"));

        // rb1 stayed checked, but its points (K 1) never reached the screen.
        shadowOf(Looper.getMainLooper()).idle();
        click(question, R.id.button_confirm_next);
        assertEquals(0, prefs("Score10K").getInt("Score10K", -1));
        assertEquals(Q11.class.getName(), next(question));
    }

    @Test
    public void q12PlaysPausesAndStopsItsClip() {
        Q12 question = open(Q12.class);
        // The host's part: Robolectric plays no file, it has to be told the clip's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                "android.resource://com.pelvavik.fbitest3/" + R.raw.rm),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        clickText(question, "播放");
        assertTrue(question.player.isPlaying());
        clickText(question, "暫停");
        assertFalse(question.player.isPlaying());
        clickText(question, "停止");
        assertNull(question.player);
        assertEquals("MediaPlayer released", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void questionsRunInOrderThroughQ13BToDAndOnToTheQuizEnd() {
        Class<?>[] chain = {Q13.class, Q13B.class, Q13C.class, Q13D.class, Q14.class};
        for (int i = 0; i + 1 < chain.length; i++) {
            assertEquals(chain[i + 1].getName(), answer(chain[i].asSubclass(Activity.class)));
        }
        assertEquals(QuizEndPage.class.getName(), answer(Q36.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesForContent() {
        Q1 question = open(Q1.class);
        question.onBackPressed();
        assertEquals(" 再按一下，退出測驗！ ", ShadowToast.getTextOfLatestToast());
        assertNull(next(question));
        assertFalse(question.isFinishing());

        question.onBackPressed();
        assertEquals(content.class.getName(), next(question));
        assertTrue(question.isFinishing());
    }

    /** Picks the first option, confirms, and says which screen opened. */
    private static String answer(Class<? extends Activity> question) {
        Activity screen = open(question);
        click(screen, R.id.rb1);
        click(screen, R.id.button_confirm_next);
        return next(screen);
    }
}

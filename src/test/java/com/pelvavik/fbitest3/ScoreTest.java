/*
 * Checks the pages after Q36. QuizEndPage and end_fbi_result add stored per-question scores into
 * one total, FbiScore and KillerScore show a total and branch on it, and the six result pages lead
 * to end_fbi_result with or without an ad. Scores are seeded by store, which writes each name as
 * file and key alike; any question not seeded stays absent.
 */
package com.pelvavik.fbitest3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The score and result pages after Q36, up to KillerScore. */
public class ScoreTest extends ScreenTest {

    @Test
    public void quizEndAddsUpTheFScoresAndOpensFbiScore() {
        // Five F scores of 5, including Q13B to Q13D and Q36, must total 25, so absent questions
        // count as zero and the extra screens are counted.
        store(5, "Score1F", "Score13BF", "Score13CF", "Score13DF", "Score36F");
        QuizEndPage end = open(QuizEndPage.class);
        click(end, R.id.button_sum);
        // A second sum still gives 25, not 50, so the total is worked out afresh each time.
        click(end, R.id.button_sum);
        assertEquals(25, prefs("FScoreTT result").getInt("FScoreTT result", -1));
        assertEquals(FbiScore.class.getName(), next(end));
    }

    @Test
    public void fbiScoreShowsTheScoreAndOpensItsResult() {
        store(200, "FScoreTT result");
        FbiScore score = open(FbiScore.class);
        click(score, R.id.buttonmark);
        assertEquals("我的FBI得分: 200", ((TextView) score.findViewById(R.id.SeeMark)).getText());
        click(score, R.id.buttonresult);
        assertEquals(Arrays.asList("fbi_result3"), started(score));
    }

    @Test
    public void fbiScoreStartsTheOneResultForTheScore() {
        // One sample per result page: 0, 1, 152, 298, 439 and 585 start FbiResult through
        // fbi_result6 in turn.
        int[] scores = {0, 1, 152, 298, 439, 585};
        List<String> results = Arrays.asList("FbiResult", "fbi_result2", "fbi_result3",
                "fbi_result4", "fbi_result5", "fbi_result6");
        for (int i = 0; i < scores.length; i++) {
            store(scores[i], "FScoreTT result");
            FbiScore score = open(FbiScore.class);
            click(score, R.id.buttonmark);
            click(score, R.id.buttonresult);
            // A one-element sublist means exactly one result page starts per score.
            assertEquals(results.subList(i, i + 1), started(score));
        }
    }

    @Test
    public void resultBeforeMarkReadsTheStoredScore() {
        // Result without mark still reads the stored total, so 600 opens fbi_result6.
        store(600, "FScoreTT result");
        FbiScore score = open(FbiScore.class);
        click(score, R.id.buttonresult);
        assertEquals(Arrays.asList("fbi_result6"), started(score));
    }

    @Test
    public void resultPagesOpenEndFbiResultWithOrWithoutTheAd() {
        List<Class<? extends Activity>> pages = Arrays.asList(FbiResult.class, fbi_result2.class,
                fbi_result3.class, fbi_result4.class, fbi_result5.class, fbi_result6.class);
        for (Class<? extends Activity> page : pages) {
            // Closing the interstitial brings the page back as it was, with no new ad.
            Activity result = leaveAndComeBack(Robolectric.buildActivity(page).setup());
            // As with the questions, coming back must not finish the page.
            assertFalse(result.isFinishing());
            click(result, R.id.button_confirm_next);
            assertEquals(end_fbi_result.class.getName(), next(result));
        }
        offline();
        for (Class<? extends Activity> page : pages) {
            Activity result = open(page);
            click(result, R.id.button_confirm_next);
            // The page's simple name labels any failure in the offline pass.
            assertEquals(page.getSimpleName(), end_fbi_result.class.getName(), next(result));
        }
    }

    @Test
    public void endFbiResultAddsUpTheKScoresOrGoesToTheMainMenu() {
        // Five K scores of 1 make 5; again, summing twice does not double it.
        store(1, "Score1K", "Score13BK", "Score13CK", "Score13DK", "Score36K");
        end_fbi_result end = open(end_fbi_result.class);
        click(end, R.id.button_sum);
        click(end, R.id.button_sum);
        assertEquals(5, prefs("KScoreTT result").getInt("KScoreTT result", -1));
        assertEquals(KillerScore.class.getName(), next(end));
        // The cover button is the other way out, back to MainActivity.
        click(end, R.id.button_cover);
        assertEquals(MainActivity.class.getName(), next(end));
    }

    @Test
    public void killerScoreShowsTheScoreAndEndsTheQuiz() {
        store(7, "KScoreTT result");
        KillerScore score = open(KillerScore.class);
        click(score, R.id.button_sum);
        // The label shows the total out of 32.
        assertEquals("我的變態程度: 7/32", ((TextView) score.findViewById(R.id.killscore)).getText());
        click(score, R.id.button_endquiz);
        // End quiz writes Saveqks, one of the flags MenuTest expects start over to clear.
        assertTrue(prefs("Saveqks").getBoolean("Saveqks", false));
        assertEquals(MainActivity.class.getName(), next(score));
    }

    @Test
    public void killerScorePasswordOpensChoicesOfKiller() {
        KillerScore score = open(KillerScore.class);
        // An empty password only toasts a rejection; nothing starts.
        click(score, R.id.button_login);
        assertEquals("密碼不正確！", ShadowToast.getTextOfLatestToast());
        assertNull(next(score));

        ((EditText) score.findViewById(R.id.editText_password)).setText("80906861");
        // The expected password brings the acceptance toast and opens ChoicesOfKiller.
        click(score, R.id.button_login);
        assertEquals("密碼正確！", ShadowToast.getTextOfLatestToast());
        assertEquals(ChoicesOfKiller.class.getName(), next(score));
    }

    /**
     * Each name serves as both the file and the key, as the app reads them.
     */
    private static void store(int value, String... names) {
        for (String name : names) {
            prefs(name).edit().putInt(name, value).commit();
        }
    }
}

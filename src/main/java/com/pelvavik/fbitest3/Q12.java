/*
 * Shows one quiz question with four options. Clicking an option sets a pair of points, ScoreA and
 * ScoreB. Confirm copies the pair into KScore12 and FScore12, writes them to private preferences
 * under Score12K and Score12F, and opens Q13 without closing this page. Save records a true flag
 * under Saveq12 and returns to MainActivity, and two quick back presses leave for content. A
 * lazily built MediaPlayer plays a raw sound and is released when the sound ends, when stop is
 * called and when the page stops.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Q12 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private AdView mAdView;
    /**
     * These hold the confirmed pair only long enough to write it to preferences.
     */
    private int KScore12 = 0;
    private int FScore12 = 0;
    /**
     * These are the points of the option clicked last, and they stay 0 until an option is clicked.
     * In this file ScoreA is 0 or 1 and ScoreB is 0, 5, 10 or 15.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    private boolean saveq12 = false;
    /**
     * This is the time in milliseconds of the last back press. It starts at 0, so the first press
     * can only warn.
     */
    private long backPressedTime;
    /**
     * This is null whenever no sound is loaded: play builds it, and stopPlayer releases and clears
     * it.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q12);

        // Each question page initializes the ads SDK and requests its own banner.
        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each option sends its clicks to onClick, which is how ScoreA and ScoreB learn the
        // choice.
        RadioButton radioButton = findViewById(R.id.rb1);
        radioButton.setOnClickListener(this);
        RadioButton radioButton2 = findViewById(R.id.rb2);
        radioButton2.setOnClickListener(this);
        RadioButton radioButton3 = findViewById(R.id.rb3);
        radioButton3.setOnClickListener(this);
        RadioButton radioButton4 = findViewById(R.id.rb4);
        radioButton4.setOnClickListener(this);

        Button button1 = findViewById(R.id.button_confirm_next);
        button1.setOnClickListener(this);

        Button button2 = findViewById(R.id.button_save);
        button2.setOnClickListener(this);
        //Save Function

        rb1 = findViewById(R.id.rb1);
        // These fields point at the same option views as above, so confirm can ask whether any of
        // them is checked.
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);

    }

    @Override
    public void onClick(View view) {

        // One listener serves both buttons and all four options, and it tells them apart by view
        // id.
        switch (view.getId()) {
            //OnClickListener for the Button
            case R.id.button_confirm_next:

                // The values stored come from the last choice clicked, not from which button is
                // checked. A rebuilt page keeps them with the checked button.
                if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked()) {
                    // The totals take this one answer, however often confirm is tapped. For
                    // example, rb2 stores Score12K = 1 and Score12F = 10.
                    KScore12 = ScoreA;
                    FScore12 = ScoreB;

                    // Each score goes into its own private preferences file, named like its key,
                    // so any reader must open the same file and key. commit writes synchronously,
                    // so both values are stored before Q13 starts.
                    SharedPreferences settingQ12 = getSharedPreferences("Score12K", MODE_PRIVATE);
                    SharedPreferences.Editor scoreq12 = settingQ12.edit();
                    scoreq12.putInt("Score12K", KScore12);
                    scoreq12.commit();

                    SharedPreferences settingQ12F = getSharedPreferences("Score12F", MODE_PRIVATE);
                    SharedPreferences.Editor scoreq12f = settingQ12F.edit();
                    scoreq12f.putInt("Score12F", FScore12);
                    scoreq12f.commit();

                    // This page is not finished, so it stays under Q13, and onRestart rebuilds it
                    // if it is shown again.
                    Intent intent = new Intent();
                    intent.setClass(Q12.this, Q13.class);
                    startActivity(intent);

                } else {
                    // When no option is checked, nothing is stored and the page stays; the toast
                    // asks whether an answer was forgotten.
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.button_save:
                // Only the flag is written here. The current pair is not stored, so Score12K and
                // Score12F keep whatever an earlier confirm left.
                saveq12 = true;
                SharedPreferences settingSave = getSharedPreferences("Saveq12", MODE_PRIVATE);
                SharedPreferences.Editor SaveStatus = settingSave.edit();
                SaveStatus.putBoolean("Saveq12", saveq12);
                SaveStatus.commit();

                Intent intent = new Intent();
                // finish removes this page, so going back from MainActivity does not return here.
                intent.setClass(Q12.this, MainActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.rb1:
                // The option points as (ScoreA, ScoreB) are rb1 (1, 0), rb2 (1, 10), rb3 (1, 5)
                // and rb4 (0, 15).
                ScoreA = 1;
                ScoreB = 0;
                break;
            case R.id.rb2:
                ScoreA = 1;
                ScoreB = 10;
                break;
            case R.id.rb3:
                ScoreA = 1;
                ScoreB = 5;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 15;
                break;
        }
    }

    // The picked option's points outlive a rebuilt page, as its checked state does.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ScoreA", ScoreA);
        outState.putInt("ScoreB", ScoreB);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The keys match those written in onSaveInstanceState, and a missing key reads as 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // Coming back to a stopped page replaces it with a new copy started from the same intent.
        // The copy gets no saved bundle, so its points start at 0.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the quiz. A press at t = 5000 warns and stores 5000; a
        // press at 6500 then passes because 7000 > 6500. A press at 7500 would only warn again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        // The time is stamped after every press, so each warning opens a fresh two-second window.
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        // finish removes this page so it is not left under content.
        intent.setClass(Q12.this, content.class);
        startActivity(intent);
        finish();
    }

    public void play(View view) {
        // The player is built on the first play or after a release. A paused player is resumed by
        // start instead of being rebuilt.
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.rm);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing at the end means the next play builds a new player that starts the
                    // sound from the beginning.
                    stopPlayer();
                }
            });

        }
        player.start();
    }

    public void pause(View view) {
        if (player != null) {
            // Pausing keeps the player, so the next play continues from the same point.
            player.pause();
        }
    }

    public void stop(View view) {
        stopPlayer();
    }

    private void stopPlayer() {
        // Nothing happens when no player exists, so repeated calls after a stop or after the sound
        // ends show no toast.
        if (player != null) {
            player.release();
            player = null;
            Toast.makeText(this, "MediaPlayer released", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing here stops the sound whenever the page is left or covered.
        stopPlayer();
    }
}

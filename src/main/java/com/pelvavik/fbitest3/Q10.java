package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Question 10. An interstitial is shown first, and the answers are wired only after it loads or
 * fails to load.
 * Scores are saved on confirm before moving to Q11.
 */
public class Q10 extends AppCompatActivity implements View.OnClickListener {
    private int KScore10 = 0, FScore10 = 0, ScoreA = 0, ScoreB = 0;
    private boolean saveq10 = false;
    private long backPressedTime;

    // interstitialAd
    private InterstitialAd interstitial;
    private boolean adShown = false;

    private RadioGroup rbGroup;
    private Button buttonConfirm;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q10);

        //Interstitial
        MobileAds.initialize(this, getString(R.string.admob_interstitial_app_id));
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is set after loadAd. When the ad loads, or fails to, the listener calls
        // displayInterstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_id));
        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        // Set the AdListener.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }
        });
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            adShown = true;
        }
        // All option and button listeners, and the rb fields, are set here. They exist only once
        // the ad has loaded or failed to, and until then the options and buttons have no listener.
        RadioButton answer1 = findViewById(R.id.rb1);
        answer1.setOnClickListener(this);
        RadioButton answer2 = findViewById(R.id.rb2);
        answer2.setOnClickListener(this);
        RadioButton answer3 = findViewById(R.id.rb3);
        answer3.setOnClickListener(this);
        RadioButton answer4 = findViewById(R.id.rb4);
        answer4.setOnClickListener(this);

        Button button_confirm_next = findViewById(R.id.button_confirm_next);
        button_confirm_next.setOnClickListener(this);
        Button button_save = findViewById(R.id.button_save);
        button_save.setOnClickListener(this);

        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);

        // An option checked before the listeners were set, or restored with a rebuilt page,
        // gives its points all the same.
        if (rbGroup.getCheckedRadioButtonId() != View.NO_ID) {
            onClick(findViewById(rbGroup.getCheckedRadioButtonId()));
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb1:
                // In this question the K point sits on rb1, not on rb4 as in Q1 and Q11.
                ScoreA = 1;
                ScoreB = 0;
                break;
            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 15;
                break;
            case R.id.button_confirm_next: // confirm button
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！",  Toast.LENGTH_SHORT).show();
                } else {
                    // The totals take only the current pick, however often confirm is tapped, so
                    // rb4 saves K 0, F 15.
                    KScore10 = ScoreA;
                    FScore10 = ScoreB;

                    // save mark
                    SharedPreferences Score10K = getSharedPreferences("Score10K", MODE_PRIVATE);
                    // Saved under Score10K and Score10F, each file named like its key. commit
                    // completes the write before Q11 starts.
                    SharedPreferences.Editor editor_10K = Score10K.edit();
                    editor_10K.putInt("Score10K", KScore10);
                    editor_10K.commit();

                    SharedPreferences Score10F = getSharedPreferences("Score10F", MODE_PRIVATE);
                    SharedPreferences.Editor editor_10F = Score10F.edit();
                    editor_10F.putInt("Score10F", FScore10);
                    editor_10F.commit();

                    Intent intent = new Intent();
                    intent.setClass(Q10.this, Q11.class);
                    startActivity(intent);
                }
                break;
            case R.id.button_save:// save button
                // Sets the Saveq10 flag to true, then opens the main menu and finishes this
                // screen.
                saveq10 = true;
                SharedPreferences sq10 = getSharedPreferences("Saveq10", MODE_PRIVATE);
                SharedPreferences.Editor editor_sq10 = sq10.edit();
                editor_sq10.putBoolean("Saveq10", saveq10);
                editor_sq10.commit();

                // 到主選單
                Intent intent = new Intent();
                intent.setClass(Q10.this, MainActivity.class);
                startActivity(intent);
                finish();
        }
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // Closing the interstitial returns here: the question stays, so no new ad follows.
        if (adShown) {
            adShown = false;
            return;
        }
        // Otherwise the fresh instance loads a new interstitial, and its listeners are wired again
        // only after that ad loads or fails to.
        finish();
        startActivity(getIntent());
    }

    // 點再返回鍵兩次退出測驗
    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms exit to content. Otherwise only the toast shows.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        intent.setClass(Q10.this, content.class);
        startActivity(intent);
        finish();
    }
}

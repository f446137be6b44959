/*
 * First quiz question: clicking one of four options sets a pair of points, and confirm stores that
 * pair in two preferences files before opening Q2. The option clicks and both buttons go through
 * onClick. It keeps the current pick in ScoreA and ScoreB, and confirm copies them into KScore1
 * and FScore1 and saves them. The save button writes a flag and goes to the main menu. Points
 * survive a rebuilt page through the instance state bundle, a return from another page starts a
 * fresh instance, and two back presses within two seconds exit to the content screen.
 */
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Q1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * ScoreA is the value saved under "Score1K" and ScoreB the one saved under "Score1F"; both
     * stay 0 until an option is clicked.
     */
    private int KScore1 = 0, FScore1 = 0, ScoreA = 0, ScoreB = 0;
    private boolean saveq1 = false;
    private long backPressedTime;

    //Banner
    private AdView mAdView;
    private RadioGroup rbGroup;
    private Button buttonConfirm;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q1);

        //Banner
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // The options are wired through these locals; the same views are looked up again below
        // into the rb fields that confirm checks.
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
    } //super Bundle

    public void onClick(View v) {
        switch (v.getId()) {
            // Each option sets both points, so only the last option clicked counts; rb4 is the
            // only option here that gives a K point.
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 0;
                break;
            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb4:
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.button_confirm_next: // confirm button
                // The check reads the checked state of the views, not the points, so a restored
                // check together with its restored points passes.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！",  Toast.LENGTH_SHORT).show();
                } else {
                    // The totals take the current pick rather than adding it to an earlier one, so
                    // rb4 then rb3 saves K 0, F 10, however often confirm is tapped.
                    KScore1 = ScoreA;
                    FScore1 = ScoreB;

                    // save mark
                    SharedPreferences q1scoreK = getSharedPreferences("Score1K", MODE_PRIVATE);
                    SharedPreferences.Editor editor_1K = q1scoreK.edit();
                    editor_1K.putInt("Score1K", KScore1);
                    editor_1K.commit();

                    SharedPreferences q1scoreF = getSharedPreferences("Score1F", MODE_PRIVATE);
                    SharedPreferences.Editor editor_1F = q1scoreF.edit();
                    editor_1F.putInt("Score1F", FScore1);
                    editor_1F.commit();

                    Intent intent = new Intent();
                    intent.setClass(Q1.this, Q2.class);
                    // Q1 is not finished, so back from Q2 returns here and onRestart starts a
                    // fresh instance.
                    startActivity(intent);
                }
                break;
            case R.id.button_save:// save button
                // Only the flag is written here; this button does not store the current pick.
                saveq1 = true;
                SharedPreferences sq1 = getSharedPreferences("Saveq1", MODE_PRIVATE);
                SharedPreferences.Editor editor_sq1 = sq1.edit();
                editor_sq1.putBoolean("Saveq1", saveq1);
                editor_sq1.commit();

                // 到主選單
                Intent intent = new Intent();
                intent.setClass(Q1.this, MainActivity.class);
                startActivity(intent);
                finish();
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
        // Called only when a saved bundle exists; getInt gives 0 for a key that is missing.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // The fresh instance starts with ScoreA and ScoreB at 0 and gets no saved bundle from this
        // one, so after any return an option has to be clicked again before its points count.
        finish();
        startActivity(getIntent());
    }


    // 點再返回鍵兩次退出測驗
    @Override
    public void onBackPressed() {
        // backPressedTime starts at 0, so the first press only shows the toast; a second press
        // 1500 ms later exits, while one 2500 ms later shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        // Opens content and finishes this question, so back from content does not return to it.
        Intent intent = new Intent();
        intent.setClass(Q1.this, content.class);
        startActivity(intent);
        finish();
    }
}

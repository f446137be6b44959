/*
 * Runs the next quiz question in the same way: tapping one of four radio buttons sets a pair of
 * points, and confirm stores the pair in private shared preferences and opens Q6. onCreate points
 * all six clickable views at the one onClick, which chooses by view id. ScoreA and ScoreB hold the
 * pick between the tap and confirm, and the instance-state bundle keeps them across a rebuilt
 * page. Save sets a flag and goes to MainActivity, and a double back press within two seconds goes
 * to the content page.
 */
package com.pelvavik.fbitest3;

import android.content.Context;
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

public class Q5 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Millisecond time of the previous back press; its start value of 0 makes the first press
     * always show the toast.
     */
    private long backPressedTime;
    private AdView mAdView;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private int KScore5 = 0;
    private int FScore5 = 0;
    /**
     * Every option here sets ScoreA to 0, so only ScoreB varies, rising by 5 from rb1 (0) to rb4
     * (15).
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    private boolean saveq5 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q5);
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Points are set on the tap itself, so a radio button without this listener would leave
        // ScoreA and ScoreB unchanged.
        RadioButton rd=findViewById(R.id.rb1);
        rd.setOnClickListener(this);
        RadioButton rd2=findViewById(R.id.rb2);
        rd2.setOnClickListener(this);
        RadioButton rd3=findViewById(R.id.rb3);
        rd3.setOnClickListener(this);
        RadioButton rd4=findViewById(R.id.rb4);
        rd4.setOnClickListener(this);
        Button okb=findViewById(R.id.button_confirm_next);
        okb.setOnClickListener(this);
        Button saveb=findViewById(R.id.button_save);
        saveb.setOnClickListener(this);

        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 0;
                break;
            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 15;
                break;
            case R.id.button_confirm_next:
                // The gate checks the checked state rather than the points, since rb1 gives 0 and
                // 0 and is still an answer.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {
                    // The totals equal the picked option, however often confirm is tapped; for
                    // example, rb3 gives K 0 and F 10.
                    KScore5=ScoreA;
                    FScore5=ScoreB;

                    // Each score has its own preferences file, named the same as its key. commit
                    // finishes the write before Q6 starts, so rb2 stores 0 here and 5 under
                    // Score5F.
                    SharedPreferences sharedPreferences = getSharedPreferences("Score5K", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("Score5K", KScore5);
                    editor.commit();

                    SharedPreferences sharedPreferences2 = getSharedPreferences("Score5F", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putInt("Score5F", FScore5);
                    editor2.commit();

                    Intent intent = new Intent();
                    intent.setClass(this, Q6.class);
                    // This page stays open beneath Q6 because it is not finished.
                    startActivity(intent);
                }
                break;
            case R.id.button_save:
                saveq5 = true;
                // This branch writes only the flag, not the points of the current pick.
                SharedPreferences sharedPreferences2 = getSharedPreferences("Saveq5", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putBoolean("Saveq5", saveq5);
                editor2.commit();

                Intent intent2 = new Intent();
                intent2.setClass(this, MainActivity.class);
                startActivity(intent2);
                finish();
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
        // This runs after onCreate and only when there is a saved bundle; a missing key reads as
        // 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Reload the question from scratch when returning to it
        finish();
        // The new instance receives this same intent and begins with default fields, so the scores
        // reset to 0.
        startActivity(getIntent());
    }
    @Override
    public void onBackPressed() {

        // Exits only within 2000 ms of the last press: presses at 20,000 and 21,900 ms exit
        // (22,000 > 21,900), while one at 22,100 shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        // The time is stamped after every press, so each press that does not exit restarts the
        // window.
        backPressedTime = System.currentTimeMillis();
    }
    /**
     * Starts the content page and finishes this question so it is not returned to.
     */
    private void finishQuiz() {

        Intent intent = new Intent();
        intent.setClass(this, content.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Presents one quiz question with four radio options, each setting a pending pair of points.
 * Confirm saves the pair as two totals in separate preferences files and starts Q18. Save stores a
 * flag in its own file and returns to MainActivity. Pressing back twice within two seconds goes to
 * the content screen. ScoreA and ScoreB hold the pending pair, reset by onCreate, set by onClick
 * and carried through the instance-state hooks.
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

/**
 * One quiz screen. Each answer maps to a pair of points; confirm sets two totals to the pair,
 * stores them and opens Q18.
 */
public class Q17 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    /**
     * Holds the time of the previous back press in milliseconds. At 0 it can never fall within the
     * window, so the first press only shows the toast.
     */
    private long backPressedTime;
    private int KScore17 = 0, FScore17 = 0, ScoreA, ScoreB;
    private AdView mAdView;
    private boolean saveq17 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q17);
        // A freshly built screen always starts at 0 and 0, the same pair as rb4, until an option
        // is tapped or saved state is restored.
        ScoreA = 0;
        ScoreB = 0;
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        findViewById(R.id.rb1).setOnClickListener(this);
        findViewById(R.id.rb2).setOnClickListener(this);
        findViewById(R.id.rb3).setOnClickListener(this);
        findViewById(R.id.rb4).setOnClickListener(this);
        findViewById(R.id.button_confirm_next).setOnClickListener(this);
        findViewById(R.id.button_save).setOnClickListener(this);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);
    }
    /**
     * Every option here sets ScoreA to 0, so Score17K is stored as 0 whichever is chosen, and only
     * ScoreB varies: 15, 10, 5 or 0 for rb1 to rb4.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 15;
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
                ScoreB = 0;
                break;
            case R.id.button_confirm_next:
                // Without a checked option, confirm shows a toast and the break exits the switch,
                // so nothing is written and Q18 is not started.
                if (!(rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked())){
                    Toast.makeText(Q17.this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    // The totals take just the chosen pair: rb1 stores 0 and 15, however often
                    // confirm is tapped.
                    KScore17 = ScoreA;
                    FScore17 = ScoreB;
                    // Each total has its own file named like its key.
                    // commit() writes before Q18 is started.
                    SharedPreferences shareData = getSharedPreferences("Score17K", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shareData.edit();
                    editor.putInt("Score17K", KScore17);
                    editor.commit();
                    shareData = getSharedPreferences("Score17F", MODE_PRIVATE);
                    editor = shareData.edit();
                    editor.putInt("Score17F", FScore17);
                    editor.commit();
                }
                Intent intent = new Intent();
                intent.setClass(Q17.this, Q18.class);
                startActivity(intent);
                break;
            case R.id.button_save:
                saveq17 = true;
                SharedPreferences shareData = getSharedPreferences("Saveq17", MODE_PRIVATE);
                SharedPreferences.Editor editor = shareData.edit();
                editor.putBoolean("Saveq17", saveq17);
                editor.commit();
                Intent intent1 = new Intent();
                intent1.setClass(Q17.this, MainActivity.class);
                startActivity(intent1);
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
        // A missing key reads as 0 here, which leaves the pair at 0 and 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // Returning from the stopped state closes this instance and starts another from the same
        // intent, so onCreate clears the pair and the selection.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    public void onBackPressed () {
        // Example: presses at 40000 and 41200 ms exit, because 42000 exceeds 41200. A second press
        // at 42500 ms would just show the toast and reset the window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        }
        else {
            Toast.makeText ( this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT ).show();
        }
        backPressedTime = System.currentTimeMillis ();
    }
    /**
     * Goes to the content screen and finishes this one without writing any score.
     */
    private void finishQuiz () {
        Intent intent = new Intent();
        intent.setClass(Q17.this, content.class);
        startActivity(intent);
        finish();
    }
}

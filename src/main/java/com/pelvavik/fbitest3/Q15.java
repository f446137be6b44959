/*
 * Handles one quiz question on its own screen. Each tap on one of four options sets a pending pair
 * of points. Confirm stores the pair as two totals in separate preferences files and moves on to
 * Q16. Save marks this question in its own file and goes back to MainActivity. A double back press
 * within two seconds jumps to the content screen. ScoreA and ScoreB carry the pending pair between
 * the click handler, onCreate and the instance-state hooks.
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
 * stores them and opens Q16.
 */
public class Q15 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    /**
     * Milliseconds of the last back press. It starts at 0, so the first press can only show the
     * toast.
     */
    private long backPressedTime;
    private int KScore15 = 0, FScore15 = 0, ScoreA, ScoreB;
    private AdView mAdView;
    private boolean saveq15 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q15);
        // Reset on every build, including the fresh copy onRestart launches, so a new screen holds
        // 0 and 0 until an option is tapped.
        ScoreA = 0;
        ScoreB = 0;
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This activity is the single listener for the four options and both buttons, and onClick
        // tells them apart by view id.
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
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.button_confirm_next:
                if (!(rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked())){
                    Toast.makeText(Q15.this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    // The totals take just the chosen pair: rb3 stores 1 and 15, however often
                    // confirm is tapped.
                    KScore15 = ScoreA;
                    FScore15 = ScoreB;
                    // Each total has its own file named after its key.
                    // commit() writes before Q16 is started.
                    SharedPreferences shareData = getSharedPreferences("Score15K", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shareData.edit();
                    editor.putInt("Score15K", KScore15);
                    editor.commit();
                    shareData = getSharedPreferences("Score15F", MODE_PRIVATE);
                    editor = shareData.edit();
                    editor.putInt("Score15F", FScore15);
                    editor.commit();
                }
                Intent intent = new Intent();
                intent.setClass(Q15.this, Q16.class);
                startActivity(intent);
                break;
            // Save writes only its true flag, not the pending pair or any totals. It then opens
            // MainActivity and closes this screen.
            case R.id.button_save:
                saveq15 = true;
                SharedPreferences shareData = getSharedPreferences("Saveq15", MODE_PRIVATE);
                SharedPreferences.Editor editor = shareData.edit();
                editor.putBoolean("Saveq15", saveq15);
                editor.commit();
                Intent intent1 = new Intent();
                intent1.setClass(Q15.this, MainActivity.class);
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
        // getInt gives 0 for a missing key, so a bundle without these entries restores the pair 0
        // and 0, the same pair rb1 gives.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // Closing and restarting from the same intent means any return from the stopped state
        // shows a blank question again, with onCreate re-zeroing the pair.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    public void onBackPressed () {
        // Example: a press at 20000 ms stores that time, and another at 21000 ms exits because
        // 22000 exceeds 21000. A press at 23000 ms would show the toast and start a new window.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        }
        else {
            Toast.makeText ( this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT ).show();
        }
        backPressedTime = System.currentTimeMillis ();
    }
    /**
     * Opens the content screen and finishes this one; nothing is written on this path.
     */
    private void finishQuiz () {
        Intent intent = new Intent();
        intent.setClass(Q15.this, content.class);
        startActivity(intent);
        finish();
    }
}

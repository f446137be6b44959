/*
 * Shows one quiz question whose four radio buttons each set a pending pair of points. Confirm
 * writes that pair as two totals, one per preferences file, and opens Q17. Save instead records a
 * flag in a third file and returns to MainActivity. A second back press within 2000 ms leaves for
 * the content screen. The click handler, onCreate and the state save and restore hooks share the
 * pending pair in ScoreA and ScoreB.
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
 * stores them and opens Q17.
 */
public class Q16 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private long backPressedTime;
    /**
     * KScore16 and FScore16 receive the pending pair only when confirm passes its check. ScoreA
     * and ScoreB change on each option tap.
     */
    private int KScore16 = 0, FScore16 = 0, ScoreA, ScoreB;
    private AdView mAdView;
    private boolean saveq16 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q16);
        ScoreA = 0;
        ScoreB = 0;
        // Ads are initialised and a banner request is loaded each time the screen is created,
        // including the copy started by onRestart.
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
     * Each option tap replaces both pending values. For example, rb1 followed by rb3 leaves ScoreA
     * 0 and ScoreB 10, and only the later tap counts.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb2:
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 0;
                break;
            case R.id.button_confirm_next:
                if (!(rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked())){
                    Toast.makeText(Q16.this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    // The totals take just the chosen pair: rb2 stores 1 and 15, however often
                    // confirm is tapped.
                    KScore16 = ScoreA;
                    FScore16 = ScoreB;
                    // Each total is kept in its own file named as its key.
                    // commit() writes before Q17 is started.
                    SharedPreferences shareData = getSharedPreferences("Score16K", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shareData.edit();
                    editor.putInt("Score16K", KScore16);
                    editor.commit();
                    shareData = getSharedPreferences("Score16F", MODE_PRIVATE);
                    editor = shareData.edit();
                    editor.putInt("Score16F", FScore16);
                    editor.commit();
                }
                // Only reached with an option checked, since the empty case broke out earlier.
                // This screen is left running beneath Q17.
                Intent intent = new Intent();
                intent.setClass(Q16.this, Q17.class);
                startActivity(intent);
                break;
            // Save stores just its boolean and leaves the pending pair unwritten, then returns to
            // MainActivity and finishes.
            case R.id.button_save:
                saveq16 = true;
                SharedPreferences shareData = getSharedPreferences("Saveq16", MODE_PRIVATE);
                SharedPreferences.Editor editor = shareData.edit();
                editor.putBoolean("Saveq16", saveq16);
                editor.commit();
                Intent intent1 = new Intent();
                intent1.setClass(Q16.this, MainActivity.class);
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
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // Any restart from the stopped state replaces this screen with a new instance built from
        // the same intent. It runs onCreate without saved state, so the selection and the pair are
        // cleared.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    public void onBackPressed () {
        // The check passes only when the previous press was under 2000 ms ago. Presses at 5000 and
        // 6500 ms exit (7000 > 6500), while presses at 5000 and 7500 ms show the toast twice.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        }
        else {
            Toast.makeText ( this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT ).show();
        }
        // Recorded whether or not the check passed, so every press begins a new window.
        backPressedTime = System.currentTimeMillis ();
    }
    private void finishQuiz () {
        Intent intent = new Intent();
        intent.setClass(Q16.this, content.class);
        startActivity(intent);
        finish();
    }
}

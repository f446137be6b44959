/*
 * Runs one quiz question as an Android screen. Tapping one of four radio buttons sets a pending
 * pair of points. Confirm copies that pair into two totals, writes each total to its own
 * preferences file and starts Q15. Save writes a flag to a separate file and returns to
 * MainActivity. Two quick back presses leave for the content screen. The pending pair lives in
 * ScoreA and ScoreB: onCreate resets them, the click handler sets them and the instance-state
 * hooks carry them across a rebuild.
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
 * One quiz screen. Each of the four answers maps to a pair of points; confirm sets two totals to
 * the pair, stores them and opens Q15.
 */
public class Q14 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private long backPressedTime;
    /**
     * ScoreA and ScoreB hold the pair from the last tapped option and are copied into KScore14 and
     * FScore14 only on confirm. Before any tap both are 0, the same pair rb4 gives.
     */
    private int KScore14 = 0, FScore14 = 0, ScoreA, ScoreB;
    private AdView mAdView;
    private boolean saveq14 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q14);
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
     * Option taps only overwrite both pending values and store nothing. For example, tapping rb2
     * and then rb3 leaves ScoreA at 0 and ScoreB at 5.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb2:
                ScoreA = 1;
                ScoreB = 15;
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
                // Confirm needs a checked option. Without one it shows a toast, and the break
                // leaves the switch before anything is stored or started.
                if (!(rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked())){
                    Toast.makeText(Q14.this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                    break;
                }
                else {
                    // The totals take just the chosen pair: rb2 stores 1 and 15, however often
                    // confirm is tapped.
                    KScore14 = ScoreA;
                    FScore14 = ScoreB;
                    // Each total has its own preferences file named like its key. commit() writes
                    // before Q15 is started.
                    SharedPreferences shareData = getSharedPreferences("Score14K", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shareData.edit();
                    editor.putInt("Score14K", KScore14);
                    editor.commit();
                    shareData = getSharedPreferences("Score14F", MODE_PRIVATE);
                    editor = shareData.edit();
                    editor.putInt("Score14F", FScore14);
                    editor.commit();
                }
                // Reached only after an option is checked. This screen is not finished, so it
                // stays below Q15 in the back stack.
                Intent intent = new Intent();
                intent.setClass(Q14.this, Q15.class);
                startActivity(intent);
                break;
            case R.id.button_save:
                saveq14 = true;
                SharedPreferences shareData = getSharedPreferences("Saveq14", MODE_PRIVATE);
                SharedPreferences.Editor editor = shareData.edit();
                editor.putBoolean("Saveq14", saveq14);
                editor.commit();
                Intent intent1 = new Intent();
                intent1.setClass(Q14.this, MainActivity.class);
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
        // On every return from being stopped, the screen closes and starts a new copy from the
        // same intent. That copy runs onCreate with no saved state, so the choice and the pending
        // pair start over.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    public void onBackPressed () {
        // Two presses within 2000 ms exit. A press at 10000 ms stores that time; a second press at
        // 11500 ms passes because 12000 exceeds 11500, while one at 12500 ms only shows the toast
        // again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        }
        else {
            Toast.makeText ( this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT ).show();
        }
        // Set after every press, whether or not it exited, so each press opens a fresh 2000 ms
        // window.
        backPressedTime = System.currentTimeMillis ();
    }
    private void finishQuiz () {
        Intent intent = new Intent();
        intent.setClass(Q14.this, content.class);
        startActivity(intent);
        finish();
    }
}

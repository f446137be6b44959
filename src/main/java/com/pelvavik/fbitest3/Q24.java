/*
 * Runs a single quiz question whose four options each stage a K/F point pair in ScoreA and ScoreB.
 * Confirming with an option checked saves the pair under Score24K and Score24F and moves on to
 * Q25, leaving this page on the back stack. On this page every option stages K 0, so only F
 * varies. Save stores a true Saveq24 flag and returns to MainActivity, and a quick double back
 * press exits to the content screen.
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

/**
 * One quiz question screen. A radio click sets the pending K and F points, and confirm stores them
 * as the totals and opens Q25.
 */
public class Q24 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;

    //累計的K分數與F分數
    private int KScore24 = 0;
    private int FScore24 = 0;

    //計分使用的暫時性參數
    private int ScoreA = 0;
    /**
     * Defaults match rb2's pair (0, 0), which is why confirm checks the radios and not these
     * values.
     */
    private int ScoreB = 0;

    private AdView mAdView;

    /**
     * Zero until the first back press, which therefore can never exit on its own.
     */
    private long backPressedTime;

    /**
     * Becomes true only in the save branch, just before it is persisted.
     */
    private boolean saveq24 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q24);

        // Load an ad into the AdMob banner view.
        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Every radio click and both buttons route into onClick, which switches on the view id.
        rb1 = findViewById(R.id.rb1);
        rb1.setOnClickListener(this);
        rb2 = findViewById(R.id.rb2);
        rb2.setOnClickListener(this);
        rb3 = findViewById(R.id.rb3);
        rb3.setOnClickListener(this);
        rb4 = findViewById(R.id.rb4);
        rb4.setOnClickListener(this);

        buttonConfirm = findViewById(R.id.button_confirm_next);
        buttonConfirm.setOnClickListener(this);
        Button buttonsave = findViewById(R.id.button_save);
        buttonsave.setOnClickListener(this);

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
            case R.id.button_save:
                saveq24 = true;
                SharedPreferences sharedPreferencessa = getSharedPreferences("Saveq24" ,Context.MODE_PRIVATE );
                SharedPreferences.Editor editorsa = sharedPreferencessa.edit();
                editorsa.putBoolean("Saveq24" , saveq24);
                // Synchronous write, finished before the activity switch and finish below.
                editorsa.commit();
                Intent intentsa = new Intent();
                intentsa.setClass(Q24.this, MainActivity.class);
                startActivity(intentsa);
                Q24.this.finish();
                break;
            case R.id.button_confirm_next:
                // rb2 stages (0, 0), the same as a page where nothing was clicked, so checked
                // state is the only reliable sign of an answer.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {
                    KScore24 = ScoreA;
                    FScore24 = ScoreB;

                    // Separate files per value, each using its own name as the key; picking rb4
                    // stores 0 in Score24K and 15 in Score24F.
                    SharedPreferences sharedPreferences1 = getSharedPreferences("Score24K" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                    editor1.putInt("Score24K" , KScore24);
                    editor1.commit();

                    SharedPreferences sharedPreferences2 = getSharedPreferences("Score24F" ,Context.MODE_PRIVATE );
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.putInt("Score24F" , FScore24);
                    editor2.commit();

                    Intent intent = new Intent();
                    intent.setClass(Q24.this, Q25.class);
                    // Started without finishing this page, so back from Q25 reaches it again.
                    startActivity(intent);
                }
                break;
            case R.id.rb1:
                // Table: rb1 (0, 5), rb2 (0, 0), rb3 (0, 10), rb4 (0, 15); the most recent click
                // decides what confirm stores.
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
        // Only called with a non-null bundle; missing keys come back as 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this stopped page closes it and relaunches the intent that opened it;
        // stored scores stay untouched.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {
        // With presses at t and t+1900 the second satisfies t+2000 > now and exits; at t+2100 it
        // only toasts.
        if(backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        // Updated after either branch, so a non-exiting press opens a new two-second window.
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        // Jumps to the content screen and closes this page; no preferences are written.
        Intent intent = new Intent();
        intent.setClass(Q24.this, content.class);
        startActivity(intent);
        Q24.this.finish();
    }
}

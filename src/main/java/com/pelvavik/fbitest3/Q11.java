/*
 * Eleventh quiz question, built like the others: each option click sets K and F points, and
 * confirm saves them to the "Score11K" and "Score11F" preferences before opening Q12. The view
 * clicks all go through onClick, and the current pick lives in ScoreA and ScoreB until confirm
 * copies it. The save button writes a flag and goes to the main menu. The pick survives a rebuilt
 * page through the instance state bundle, a return from another page starts a fresh instance, and
 * two quick back presses exit to the content screen.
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

public class Q11 extends AppCompatActivity implements View.OnClickListener {
    /**
     * ScoreA feeds the K value and ScoreB the F value; both are 0 until an option is clicked.
     */
    private int KScore11 = 0, FScore11 = 0, ScoreA = 0, ScoreB = 0;
    private boolean saveq11 = false;
    private long backPressedTime;

    // Ad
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
        setContentView(R.layout.activity_q11);

        //Banner
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        // The banner loads on its own; the options and buttons below are wired at once and do not
        // wait for the ad.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // These locals wire the clicks, and the rb fields set below point to the same views for
        // the confirm check.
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
            // Each option replaces both points, so clicking rb4 then rb1 leaves K 0 and F 0; only
            // rb4 gives a K point.
            case R.id.rb1:
                ScoreA = 0;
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
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.button_confirm_next: // confirm button
                // The toast shows and nothing is saved when no option is checked.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！",  Toast.LENGTH_SHORT).show();
                } else {
                    // The totals take only the current pick, so a repeated visit or confirm stores
                    // the new pick: rb2 saves K 0, F 10.
                    KScore11 = ScoreA;
                    FScore11 = ScoreB;

                    // save mark
                    SharedPreferences Score11K = getSharedPreferences("Score11K", MODE_PRIVATE);
                    SharedPreferences.Editor editor_11K = Score11K.edit();
                    editor_11K.putInt("Score11K", KScore11);
                    editor_11K.commit();

                    SharedPreferences Score11F = getSharedPreferences("Score11F", MODE_PRIVATE);
                    SharedPreferences.Editor editor_11F = Score11F.edit();
                    editor_11F.putInt("Score11F", FScore11);
                    editor_11F.commit();

                    Intent intent = new Intent();
                    intent.setClass(Q11.this, Q12.class);
                    // Q11 stays on the back stack, so back from Q12 returns here and is handled by
                    // onRestart.
                    startActivity(intent);
                }
                break;
            case R.id.button_save:// save button
                // The flag is saved with commit before the main menu starts; the current pick is
                // not written.
                saveq11 = true;
                SharedPreferences sq11 = getSharedPreferences("Saveq11", MODE_PRIVATE);
                SharedPreferences.Editor editor_sq11 = sq11.edit();
                editor_sq11.putBoolean("Saveq11", saveq11);
                editor_sq11.commit();

                // 到主選單
                Intent intent = new Intent();
                intent.setClass(Q11.this, MainActivity.class);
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
        // Runs only when the system restores a saved bundle; a missing key gives 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // The same intent starts a fresh instance without this one's bundle, so its points start
        // at 0 until an option is clicked.
        finish();
        startActivity(getIntent());
    }

    // 點再返回鍵兩次退出測驗
    @Override
    public void onBackPressed() {
        // The first press after creation only shows the toast because backPressedTime starts at 0;
        // a press within 2000 ms of the previous one exits.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        // Opens content and finishes this question so back from content does not return to it.
        Intent intent = new Intent();
        intent.setClass(Q11.this, content.class);
        startActivity(intent);
        finish();
    }
}

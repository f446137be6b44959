/*
 * Shows one quiz question with four radio options, two buttons and a banner ad. Tapping an option
 * sets a pair of points in ScoreA and ScoreB. Confirm copies that pair into two preference files
 * and opens Q33; save writes a true flag under Saveq32, returns to MainActivity and closes this
 * page. The pair survives a rebuilt page through the instance-state bundle, but onRestart replaces
 * the page with a fresh instance, so the pair starts again at 0 then. Two back presses within two
 * seconds leave the quiz for content.
 */
package com.pelvavik.fbitest3;

import android.annotation.SuppressLint;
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

public class Q32 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private int KScore32 = 0;
    private int FScore32 = 0;
    /**
     * Points of the most recently tapped option. Each option tap overwrites both, and they stay 0
     * until a tap or a bundle restore sets them.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    private boolean saveq32 = false;
    /**
     * Time of the previous back press in milliseconds. It is 0 at first, so the first press can
     * only warn.
     */
    private long backPressedTime;

    private AdView mAdView;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q32);

        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The four options and both buttons all use this activity as their listener, so onClick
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

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor;
        Intent i;
        switch (v.getId()) {
            case R.id.rb1:// a
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb2:// b
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb3:// c
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.rb4:// d
                ScoreA = 0;
                ScoreB = 0;
                break;

            case R.id.button_confirm_next:

                // If nothing is checked, only a toast is shown and no score is written, so the
                // page stays where it is.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {

                    // ScoreA and ScoreB hold only the last option tapped, so this stores that one
                    // option: c gives 1 and 15, a gives 0 and 10, b gives 0 and 5, d gives 0 and
                    // 0.
                    KScore32 = ScoreA;
                    FScore32 = ScoreB;

                    // Each score has its own preferences file, named the same as its key.
                    editor = getSharedPreferences("Score32K", MODE_PRIVATE).edit();
                    editor.putInt("Score32K", KScore32);
                    // commit() writes before returning, and its boolean result is ignored here.
                    editor.commit();

                    editor = getSharedPreferences("Score32F", MODE_PRIVATE).edit();
                    editor.putInt("Score32F", FScore32);
                    editor.commit();

                    i = new Intent();
                    i.setClass(Q32.this, Q33.class);
                    // Unlike the save path, this path does not finish the page.
                    startActivity(i);

                }

                break;
            case R.id.button_save:


                // Only the save flag is written here, not the current pair, so a choice that was
                // never confirmed is lost.
                saveq32 = true;
                editor = getSharedPreferences("Saveq32", MODE_PRIVATE).edit();
                editor.putBoolean("Saveq32", saveq32);
                editor.commit();

                i = new Intent();
                i.setClass(Q32.this, MainActivity.class);
                startActivity(i);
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

    /**
     * Android calls this only when a saved bundle exists, and a missing key reads as 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    /**
     * Whenever the page comes back from the stopped state, this instance ends and a new one starts
     * from the same intent, so its fields begin at 0 again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    /**
     * A press at 10,000 ms stores that time. Another press at 11,500 ms exits, because 12,000 is
     * later than 11,500, while one at 12,500 ms only warns again. super is never called, so a
     * single press never closes the page.
     */
    @Override
    public void onBackPressed() {
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }
    /**
     * Opens content and closes this question page.
     */
    private void finishQuiz() {
        Intent i;

        i = new Intent();
        i.setClass(Q32.this, content.class);
        startActivity(i);
        finish();
    }
}

/*
 * Shows a quiz page whose four radio options each set a two-number score held in ScoreA and
 * ScoreB. Confirm copies that pair into the Score33K and Score33F preference files and opens Q34.
 * Save instead records a true flag under Saveq33, returns to MainActivity and closes this page.
 * The pair is carried through the instance-state bundle when the page is rebuilt, but onRestart
 * starts a fresh instance, which resets it. Pressing back twice within two seconds exits to
 * content, and a banner ad loads on each creation.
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

public class Q33 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;

    private int KScore33 = 0;
    private int FScore33 = 0;
    /**
     * Points of the last tapped option, replaced on every option tap. Both start at 0.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;

    private boolean saveq33 = false;
    private AdView mAdView;

    /**
     * Millisecond time of the last back press. It is 0 before any press, so the first press always
     * just warns.
     */
    private long backPressedTime;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q33);

        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All four options and both buttons report to the one onClick, which switches on the view
        // id.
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
        // Only b moves ScoreA above 0 on this page. Tapping d, then b, then confirming stores 1
        // and 15.
        switch (v.getId()) {
            case R.id.rb1:// a

                ScoreA = 0;
                ScoreB = 0;
                break;
            case R.id.rb2:// b

                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.rb3:// c

                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb4:// d

                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.button_confirm_next:

                // With nothing checked, the code shows a toast and writes nothing, and the page
                // remains.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {

                    // ScoreA and ScoreB keep only the last option tapped, so this stores just that
                    // choice: b gives 1 and 15, d gives 0 and 10, c gives 0 and 5, a gives 0 and
                    // 0.
                    KScore33 = ScoreA;
                    FScore33 = ScoreB;

                    // Each score sits in its own preferences file whose name equals its key.
                    editor = getSharedPreferences("Score33K", MODE_PRIVATE).edit();
                    editor.putInt("Score33K", KScore33);
                    // commit() saves synchronously before the next page starts, and its boolean
                    // result is not checked.
                    editor.commit();

                    editor = getSharedPreferences("Score33F", MODE_PRIVATE).edit();
                    editor.putInt("Score33F", FScore33);
                    editor.commit();

                    i = new Intent();
                    i.setClass(Q33.this, Q34.class);
                    // Unlike save, this path leaves the page open beneath Q34.
                    startActivity(i);

                }

                break;


            case R.id.button_save:


                // The flag is the only value saved here, so an unconfirmed choice is not stored.
                saveq33 = true;
                editor = getSharedPreferences("Saveq33", MODE_PRIVATE).edit();
                editor.putBoolean("Saveq33", saveq33);
                editor.commit();

                i = new Intent();
                i.setClass(Q33.this, MainActivity.class);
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
     * This runs only when a saved bundle exists, and absent keys give 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    /**
     * When the page returns from being stopped, it finishes and relaunches with its own intent, so
     * the new instance starts with a zero pair.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }@Override
    public void onBackPressed() {
        // Example: presses at 5,000 and 6,800 ms exit, because 7,000 is later than 6,800. A second
        // press at 7,200 ms only warns. super is not called, so one press alone never leaves.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Starts content and finishes this question page.
     */
    private void finishQuiz() {
        Intent i;

        i = new Intent();
        i.setClass(Q33.this, content.class);
        startActivity(i);
        finish();
    }

}

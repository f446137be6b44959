/*
 * Handles one quiz question in which option b earns a point in ScoreA but none in ScoreB. The
 * other options earn only ScoreB points. Tapping an option sets the pair, and confirm writes it to
 * the Score35K and Score35F preference files before opening Q36. Save writes a true Saveq35 flag,
 * returns to MainActivity and finishes this page. The bundle carries the pair across a rebuild,
 * onRestart relaunches with the pair at 0, and two back presses within two seconds exit to
 * content.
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

public class Q35 extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private int KScore35 = 0;
    private int FScore35 = 0;
    /**
     * Points for whichever option was tapped last. Each option tap overwrites both, and both start
     * at 0.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    private boolean saveq35 = false;

    private AdView mAdView;
    /**
     * Time of the previous back press in milliseconds. Because it is 0 at first, the first press
     * only warns.
     */
    private long backPressedTime;
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q35);

        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Options and buttons all share this listener, and onClick branches on the view id.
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
                ScoreB = 15;
                break;
            case R.id.rb2:// b
                ScoreA = 1;
                ScoreB = 0;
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

                // If no option is checked, only a toast shows and no score is saved.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {

                    // Only the last option tapped counts: a stores 0 and 15, b stores 1 and 0, d
                    // stores 0 and 10, and c stores 0 and 5.
                    KScore35 = ScoreA;
                    FScore35 = ScoreB;

                    // Each score has its own preferences file named the same as its key.
                    editor = getSharedPreferences("Score35K", MODE_PRIVATE).edit();
                    editor.putInt("Score35K", KScore35);
                    // commit() completes the write before returning, and its result is not
                    // checked.
                    editor.commit();

                    editor = getSharedPreferences("Score35F", MODE_PRIVATE).edit();
                    editor.putInt("Score35F", FScore35);
                    editor.commit();

                    i = new Intent();
                    i.setClass(Q35.this, Q36.class);
                    // The page stays open below Q36 because it is not finished here.
                    startActivity(i);

                }

                break;

            case R.id.button_save:


                // Only this flag is written, so the current pair is lost unless it was confirmed.
                saveq35 = true;
                editor = getSharedPreferences("Saveq35", MODE_PRIVATE).edit();
                editor.putBoolean("Saveq35", saveq35);
                editor.commit();

                i = new Intent();
                i.setClass(Q35.this, MainActivity.class);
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
     * Runs only when a saved bundle exists, and a missing key gives 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    /**
     * Any return from the stopped state finishes this instance and starts a new one from the same
     * intent, so the pair begins at 0.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    /**
     * Presses at 30,000 and 31,000 ms exit, because 32,000 is later than 31,000. A second press at
     * 32,500 ms only warns. super is not called, so one press cannot leave.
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
     * Starts content and closes this page.
     */
    private void finishQuiz() {
        Intent i;

        i = new Intent();
        i.setClass(Q35.this, content.class);
        startActivity(i);
        finish();
    }
}

/*
 * Shows the quiz question whose confirm leads to QuizEndPage rather than to another question.
 * Every option here sets ScoreA to 0 and differs only in ScoreB. Confirm writes the pair to the
 * Score36K and Score36F preference files. Save writes a true Saveq36 flag, returns to MainActivity
 * and finishes the page. The pair is kept across a rebuild through the bundle, onRestart
 * relaunches the page with the pair at 0, and a double back press within two seconds goes to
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

public class Q36 extends AppCompatActivity implements View.OnClickListener{
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;

    private int KScore36 = 0;
    private int FScore36 = 0;
    /**
     * The last tapped option's pair. Each tap replaces both values, and they are 0 until then.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    private boolean saveq36 = false;
    private AdView mAdView;

    /**
     * Millisecond time of the last back press. It starts at 0, so the first press shows only the
     * warning.
     */
    private long backPressedTime;
    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q36);

        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All six views call the same onClick, which picks a branch by view id.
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
                ScoreB = 0;
                break;
            case R.id.rb2:// b

                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb3:// c

                ScoreA = 0;
                ScoreB = 15;
                break;
            case R.id.rb4:// d

                ScoreA = 0;
                ScoreB = 10;
                break;

            case R.id.button_confirm_next:

                // With no option checked, a toast is shown and no score is stored.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {

                    // No option sets ScoreA above 0, so the stored Score36K is always 0. F takes
                    // the last option tapped: c gives 15, d gives 10, b gives 5, a gives 0.
                    KScore36 = ScoreA;
                    FScore36 = ScoreB;

                    // Each score has its own preferences file, named as its key.
                    editor = getSharedPreferences("Score36K", MODE_PRIVATE).edit();
                    editor.putInt("Score36K", KScore36);
                    // commit() writes synchronously, and its returned boolean is ignored.
                    editor.commit();

                    editor = getSharedPreferences("Score36F", MODE_PRIVATE).edit();
                    editor.putInt("Score36F", FScore36);
                    editor.commit();

                    i = new Intent();
                    i.setClass(Q36.this, QuizEndPage.class);
                    // This page is not finished here, unlike the save path, so it stays under
                    // QuizEndPage.
                    startActivity(i);

                }

                break;


            case R.id.button_save:


                // The flag alone is saved here, and the current pair is not.
                saveq36 = true;
                editor = getSharedPreferences("Saveq36", MODE_PRIVATE).edit();
                editor.putBoolean("Saveq36", saveq36);
                editor.commit();

                i = new Intent();
                i.setClass(Q36.this, MainActivity.class);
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
     * Called only with a saved bundle, and a key that is not there reads as 0.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    /**
     * Returning from the stopped state ends this instance and relaunches the same intent, so the
     * pair is 0 in the new page.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }
    /**
     * Presses at 40,000 and 41,200 ms exit, because 42,000 is later than 41,200. A press at 42,400
     * ms only warns. super is not called, so a single press never closes the page.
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
     * Opens content and finishes this question page.
     */
    private void finishQuiz() {
        Intent i;

        i = new Intent();
        i.setClass(Q36.this, content.class);
        startActivity(i);
        finish();
    }
}

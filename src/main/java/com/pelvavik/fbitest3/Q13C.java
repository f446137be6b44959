/*
 * Shows one four-option quiz question. An option click sets ScoreA and ScoreB, and confirm stores
 * them as Score13CK and Score13CF in private preferences and opens Q13D, leaving this page
 * underneath. There is no save button, and two back presses within two seconds open content. The
 * picked points survive a rebuilt page through the saved-state bundle.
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

public class Q13C extends AppCompatActivity implements View.OnClickListener {

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private int KScore13C = 0;
    private int FScore13C = 0;
    /**
     * These are the points of the last clicked option, and they are 0 until one is clicked. ScoreA
     * is 0 or 1 and ScoreB is 0, 5, 10 or 15.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;
    /**
     * This starts at 0, so the first back press can only warn.
     */
    private long backPressedTime;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q13_c);

        // This page initializes the ads SDK itself and requests its own banner.
        MobileAds.initialize(this,getString(R.string.admob_banner_app_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // All four options send clicks to onClick, which stores the chosen option's points.
        RadioButton radioButton = findViewById(R.id.rb1);
        radioButton.setOnClickListener(this);
        RadioButton radioButton2 = findViewById(R.id.rb2);
        radioButton2.setOnClickListener(this);
        RadioButton radioButton3 = findViewById(R.id.rb3);
        radioButton3.setOnClickListener(this);
        RadioButton radioButton4 = findViewById(R.id.rb4);
        radioButton4.setOnClickListener(this);

        Button button1 = findViewById(R.id.button_confirm_next);
        button1.setOnClickListener(this);

        // These fields hold the same option views, so confirm can test whether any is checked.
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);

    }

    @Override
    public void onClick(View view) {

        // Confirm and the four options share this listener and are told apart by view id.
        switch (view.getId()) {
            //OnClickListener for the Button
            case R.id.button_confirm_next:
                // The values stored come from the last choice clicked. A rebuilt page keeps them
                // with the checked button.
                if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked()) {
                    // The totals take this one answer, however often confirm is tapped. For
                    // example, rb4 stores Score13CK = 1 and Score13CF = 0.
                    KScore13C = ScoreA;
                    FScore13C = ScoreB;

                    // Each score is written to its own private file named like its key. commit is
                    // synchronous, so both values are saved before Q13D opens.
                    SharedPreferences settingQ13CK = getSharedPreferences("Score13CK", MODE_PRIVATE);
                    SharedPreferences.Editor scoreq13CK = settingQ13CK.edit();
                    scoreq13CK.putInt("Score13CK", KScore13C);
                    scoreq13CK.commit();

                    SharedPreferences settingQ13CF = getSharedPreferences("Score13CF", MODE_PRIVATE);
                    SharedPreferences.Editor scoreq13CF = settingQ13CF.edit();
                    scoreq13CF.putInt("Score13CF", FScore13C);
                    scoreq13CF.commit();

                    // This page is not finished, so it stays under Q13D, and onRestart rebuilds it
                    // if it is shown again.
                    Intent intent = new Intent();
                    intent.setClass(Q13C.this, Q13D.class);
                    startActivity(intent);

                } else {
                    // With no option checked, nothing is stored and the page stays open.
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.rb1:
                // The option points as (ScoreA, ScoreB) are rb1 (0, 15), rb2 (0, 5), rb3 (0, 10)
                // and rb4 (1, 0), the same table as Q13B.
                ScoreA = 0;
                ScoreB = 15;
                break;
            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 5;
                break;
            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb4:
                ScoreA = 1;
                ScoreB = 0;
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
        // The keys match those saved above, and an absent key yields 0.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // Showing this stopped page again replaces it with a new copy from the same intent. The
        // copy has no saved bundle, so its points start at 0.
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {
        // Presses at t = 2000 and t = 3900 leave the quiz because 4000 > 3900. A second press at
        // 4100 would only warn.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        // finish ensures this page is not left under content.
        intent.setClass(Q13C.this, content.class);
        startActivity(intent);
        finish();
    }

}

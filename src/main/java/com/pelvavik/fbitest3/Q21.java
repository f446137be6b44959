/*
 * Displays a four-option question with a banner ad and stores the chosen option's two point
 * values. Clicking an option stages ScoreA and ScoreB, overwriting any earlier pick. Confirm, only
 * with a button checked, assigns the pair to KScore21 and FScore21, commits each to its own
 * preferences file and opens Q22. The save button commits a true flag and returns to MainActivity,
 * while two back presses within two seconds leave for the content screen.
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
 * One question screen: an option click stages two point values, and confirm sets the totals to
 * them, saves both and opens Q22.
 */
@SuppressWarnings("ALL")
public class Q21 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Confirmed points for this question; they change only when confirm runs, and then take the
     * staged values outright, so confirming twice never sums them.
     */
    private int KScore21=0;
    private int FScore21=0;

    private int ScoreA=0;
    private int ScoreB=0;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private boolean saveq21 = false;
    private long backPressedTime;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q21);

        // 主動加入AdMob的初始設定
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));

        // Gets the ad view defined in the layout.
        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        findViewById(R.id.rb1).setOnClickListener(this);
        findViewById(R.id.rb2).setOnClickListener(this);
        findViewById(R.id.rb3).setOnClickListener(this);
        findViewById(R.id.rb4).setOnClickListener(this);
        findViewById(R.id.button_confirm_next).setOnClickListener(this);
        findViewById(R.id.button_save).setOnClickListener(this);
        rb1=findViewById(R.id.rb1);
        rb2=findViewById(R.id.rb2);
        rb3=findViewById(R.id.rb3);
        rb4=findViewById(R.id.rb4);
        rbGroup=findViewById(R.id.radio_group);
        buttonConfirm=findViewById(R.id.button_confirm_next);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.button_confirm_next:
                // rb1 stages 0 and 0, so zero staged points cannot stand for a missing answer; the
                // checked state of the four buttons decides instead.
                if(rb1.isChecked()|| rb2.isChecked() ||rb3.isChecked() || rb4.isChecked() )
                {
                    KScore21=ScoreA;
                    FScore21=ScoreB;

                    // The K and F values use separate files whose names match their keys; commit
                    // is synchronous, so both writes finish before Q22 is launched.
                    SharedPreferences KS21 = getSharedPreferences("Score21K", MODE_PRIVATE);
                    SharedPreferences.Editor KS21edit = KS21.edit();
                    KS21edit.putInt("Score21K", this.KScore21);
                    KS21edit.commit();

                    SharedPreferences FS21 = getSharedPreferences("Score21F", MODE_PRIVATE);
                    SharedPreferences.Editor FS21edit = FS21.edit();
                    FS21edit.putInt("Score21F", this.FScore21);
                    FS21edit.commit();

                    // No finish call follows, so this screen stays stopped behind Q22, and a later
                    // return to it triggers the rebuild in onRestart.
                    Intent intent = new Intent();
                    intent.setClass(Q21.this,Q22.class);
                    startActivity(intent);
                }
                else
                    Toast.makeText(this,"係咪唔記得揀答案啊？！",Toast.LENGTH_SHORT).show();
                break;

            case R.id.rb1:
                ScoreA=0;
                ScoreB=0;
                break;
            case R.id.rb2:
                ScoreA=0;
                ScoreB=15;
                break;
            // Only rb3 stages a ScoreA of 1 here; tapping rb3 then rb2 leaves 0 and 15 staged,
            // because each click overwrites both fields.
            case R.id.rb3:
                ScoreA=1;
                ScoreB=10;
                break;
            case R.id.rb4:
                ScoreA=0;
                ScoreB=5;
                break;

            case R.id.button_save:
                saveq21 = true;
                SharedPreferences q21 = getSharedPreferences("Saveq21", MODE_PRIVATE);
                SharedPreferences.Editor q21edit = q21.edit();
                q21edit.putBoolean("Saveq21",saveq21);
                q21edit.commit();

                Intent intent99 = new Intent();
                intent99.setClass(Q21.this,MainActivity.class);
                startActivity(intent99);
                // This branch persists just the flag; the staged points are lost when the screen
                // finishes.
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
        super.onRestart();

        // A fresh instance from the same intent has no saved bundle, so the staged and confirmed
        // points all return to 0; this follows every return from the stopped state, not only a
        // return from Q22.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {

        // Example: presses at t=10000 and t=11999 exit because 12000 > 11999, but presses at
        // t=10000 and t=12000 only show the toast a second time.
        if(backPressedTime+2000>System.currentTimeMillis())
        {
            finishQuiz();
        }
        else
        {
            Toast.makeText(this," 再按一下，退出測驗！ ",Toast.LENGTH_SHORT).show();
        }
        backPressedTime=System.currentTimeMillis();
    }

    private void finishQuiz()
    {
        Intent intent = new Intent();
        intent.setClass(Q21.this,content.class);
        startActivity(intent);
        finish();
    }

}

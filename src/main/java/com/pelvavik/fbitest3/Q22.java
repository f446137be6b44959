/*
 * Shows a four-option question beneath a banner ad and converts the selected option into two point
 * values. Each option click stages ScoreA and ScoreB. Confirm requires a checked button, then
 * assigns the pair to KScore22 and FScore22, commits them to two preferences files and starts Q23.
 * Every option here stages a ScoreA of 0, so only the F value differs between picks. Save commits
 * a true flag and returns to MainActivity.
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
 * them, saves both and opens Q23.
 */
@SuppressWarnings("ALL")
public class Q22 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Set from the staged pair on a successful confirm, by assignment, so a repeat confirm
     * overwrites rather than accumulates.
     */
    private int KScore22=0;
    private int FScore22=0;

    private int ScoreA=0;
    private int ScoreB=0;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private boolean saveq22 = false;
    private long backPressedTime;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q22);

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
                // rb4 stages 0 and 0, which matches the field defaults, so the buttons' checked
                // state rather than the points tells whether an answer was chosen.
                if(rb1.isChecked()|| rb2.isChecked() ||rb3.isChecked() || rb4.isChecked() )
                {
                    KScore22=ScoreA;
                    FScore22=ScoreB;

                    // Writing K and F to separate files with synchronous commit means both are on
                    // disk before Q23 starts; KScore22 is always stored as 0 because no option
                    // here sets ScoreA.
                    SharedPreferences KS22 = getSharedPreferences("Score22K", MODE_PRIVATE);
                    SharedPreferences.Editor KS22edit = KS22.edit();
                    KS22edit.putInt("Score22K", this.KScore22);
                    KS22edit.commit();

                    SharedPreferences FS22 = getSharedPreferences("Score22F", MODE_PRIVATE);
                    SharedPreferences.Editor FS22edit = FS22.edit();
                    FS22edit.putInt("Score22F", this.FScore22);
                    FS22edit.commit();

                    // The activity is not finished here, so if the user comes back to it,
                    // onRestart replaces it with a fresh instance.
                    Intent intent = new Intent();
                    intent.setClass(Q22.this,Q23.class);
                    startActivity(intent);
                }
                else
                    Toast.makeText(this,"係咪唔記得揀答案啊？！",Toast.LENGTH_SHORT).show();
                break;

            // Tapping rb2 then rb1 stages 0,15 and then 0,5, so confirm would store FScore22=5;
            // the last click always decides the pair.
            case R.id.rb1:
                ScoreA=0;
                ScoreB=5;
                break;
            case R.id.rb2:
                ScoreA=0;
                ScoreB=15;
                break;
            case R.id.rb3:
                ScoreA=0;
                ScoreB=10;
                break;
            case R.id.rb4:
                ScoreA=0;
                ScoreB=0;
                break;

            case R.id.button_save:
                saveq22 = true;
                SharedPreferences q22 = getSharedPreferences("Saveq22", MODE_PRIVATE);
                SharedPreferences.Editor q22edit = q22.edit();
                q22edit.putBoolean("Saveq22",saveq22);
                q22edit.commit();

                Intent intent99 = new Intent();
                intent99.setClass(Q22.this,MainActivity.class);
                startActivity(intent99);
                // The staged points are not written on this path, so finishing discards them and
                // only the flag remains stored.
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

        // The replacement instance gets the original intent but no saved bundle, so all point
        // fields restart at 0; this happens on every return from the stopped state.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {

        // The first press never passes because backPressedTime starts at 0; a second press counts
        // only if it comes less than 2000 ms after the previous one.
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
        intent.setClass(Q22.this,content.class);
        startActivity(intent);
        finish();
    }

}

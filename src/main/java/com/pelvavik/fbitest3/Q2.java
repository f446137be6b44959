/*
 * Shows one four-option question with a banner ad and records two point values for the chosen
 * option. Option clicks stage ScoreA and ScoreB, replacing whatever an earlier click staged.
 * Confirm accepts the pick only when a button is checked, copies the pair into KScore2 and
 * FScore2, commits them to two preferences files and starts Q3. Save stores a flag and goes to
 * MainActivity, and a double back press within two seconds goes to the content screen.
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
 * them, saves both and opens Q3.
 */
@SuppressWarnings("ALL")
public class Q2 extends AppCompatActivity implements View.OnClickListener{

    /**
     * Written only in the confirm branch, by plain assignment from ScoreA and ScoreB rather than
     * by addition.
     */
    private int KScore2=0;
    private int FScore2=0;

    private int ScoreA=0;
    private int ScoreB=0;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private boolean saveq2 = false;
    private long backPressedTime;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q2);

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
                // The staged pair cannot show whether anything was picked, since rb2 stages 0 and
                // 0, so the radio buttons themselves are checked here.
                if(rb1.isChecked()|| rb2.isChecked() ||rb3.isChecked() || rb4.isChecked() )
                {
                    KScore2=ScoreA;
                    FScore2=ScoreB;

                    // commit blocks until the value is written, so the K and F files both hold
                    // this question's points before Q3 opens.
                    SharedPreferences KS2 = getSharedPreferences("Score2K", MODE_PRIVATE);
                    SharedPreferences.Editor KS2edit = KS2.edit();
                    KS2edit.putInt("Score2K", this.KScore2);
                    KS2edit.commit();

                    SharedPreferences FS2 = getSharedPreferences("Score2F", MODE_PRIVATE);
                    SharedPreferences.Editor FS2edit = FS2.edit();
                    FS2edit.putInt("Score2F", this.FScore2);
                    FS2edit.commit();

                    // The screen is left unfinished; coming back to it later goes through
                    // onRestart, which replaces it and clears the staged pick.
                    Intent intent = new Intent();
                    intent.setClass(Q2.this,Q3.class);
                    startActivity(intent);
                }
                else
                    Toast.makeText(this,"係咪唔記得揀答案啊？！",Toast.LENGTH_SHORT).show();
                break;

            case R.id.rb1:
                ScoreA=0;
                ScoreB=5;
                break;
            case R.id.rb2:
                ScoreA=0;
                ScoreB=0;
                break;
            // rb3 is the only option on this screen that sets ScoreA to 1; picking rb4 after rb3
            // stages 0 and 10 instead, and that pair is what confirm would store.
            case R.id.rb3:
                ScoreA=1;
                ScoreB=15;
                break;
            case R.id.rb4:
                ScoreA=0;
                ScoreB=10;
                break;

            case R.id.button_save:
                saveq2 = true;
                SharedPreferences q2 = getSharedPreferences("Saveq2", MODE_PRIVATE);
                SharedPreferences.Editor q2edit = q2.edit();
                q2edit.putBoolean("Saveq2",saveq2);
                q2edit.commit();

                Intent intent99 = new Intent();
                intent99.setClass(Q2.this,MainActivity.class);
                startActivity(intent99);
                // Finishing here drops the staged points, because this branch saves only the true
                // flag and not ScoreA or ScoreB.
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

        // Restarting from the original intent yields an instance with no saved bundle, so
        // onRestoreInstanceState does not run and all four point fields begin at 0 again.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {

        // With backPressedTime still 0, the first press always fails this test; a second press
        // 1500 ms after the first passes it, since the stored time plus 2000 is still ahead of
        // now.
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
        intent.setClass(Q2.this,content.class);
        startActivity(intent);
        finish();
    }

}

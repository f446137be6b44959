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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Question screen with an interstitial instead of a banner. Confirm sets the totals to the staged
 * points, saves both and opens Q21.
 */
@SuppressWarnings("ALL")
public class Q20 extends AppCompatActivity implements View.OnClickListener{

    private int KScore20=0;
    private int FScore20=0;

    /**
     * Points of the last clicked option. Each click replaces both values.
     */
    private int ScoreA=0;
    private int ScoreB=0;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;
    private boolean saveq20 = false;
    private long backPressedTime;

    private InterstitialAd interstitial;
    private boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q20);

        // 主動加入AdMob的初始設定
        MobileAds.initialize(this,getString(R.string.admob_interstitial_app_id));//Add Admob app ID
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_id));
        interstitial.loadAd(interstitialRequest);

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }

        });
    }

    // Shows the loaded interstitial, if any, and wires up the answer and navigation buttons
    public void displayInterstitial(){
        if (interstitial.isLoaded()) {
            interstitial.show();
            adShown = true;
        }
        // The click listeners and view fields are set only here, reached from onAdLoaded or
        // onAdFailedToLoad. Until then, the options and buttons do not respond.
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

        // An option checked before the listeners were set, or restored with a rebuilt page,
        // gives its points all the same.
        if (rbGroup.getCheckedRadioButtonId() != View.NO_ID) {
            onClick(findViewById(rbGroup.getCheckedRadioButtonId()));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.button_confirm_next:
                if(rb1.isChecked()|| rb2.isChecked() ||rb3.isChecked() || rb4.isChecked() )
                {
                    KScore20=ScoreA;
                    FScore20=ScoreB;

                    // Each total is saved to its own preferences file, keyed by the file name.
                    // commit() writes before Q21 starts.
                    SharedPreferences KS20 = getSharedPreferences("Score20K", MODE_PRIVATE);
                    SharedPreferences.Editor KS20edit = KS20.edit();
                    KS20edit.putInt("Score20K", this.KScore20);
                    KS20edit.commit();

                    SharedPreferences FS20 = getSharedPreferences("Score20F", MODE_PRIVATE);
                    SharedPreferences.Editor FS20edit = FS20.edit();
                    FS20edit.putInt("Score20F", this.FScore20);
                    FS20edit.commit();

                    Intent intent = new Intent();
                    intent.setClass(Q20.this,Q21.class);
                    startActivity(intent);
                }
                else
                    Toast.makeText(this,"係咪唔記得揀答案啊？！",Toast.LENGTH_SHORT).show();
                break;

            // Points as (A, B): rb1 (0, 5), rb2 (1, 0), rb3 (0, 15), rb4 (0, 10). Choosing rb2 and
            // confirming stores Score20K=1 and Score20F=0.
            case R.id.rb1:
                ScoreA=0;
                ScoreB=5;
                break;
            case R.id.rb2:
                ScoreA=1;
                ScoreB=0;
                break;
            case R.id.rb3:
                ScoreA=0;
                ScoreB=15;
                break;
            case R.id.rb4:
                ScoreA=0;
                ScoreB=10;
                break;

            // Saves only a true flag, not the totals, then returns to the main screen.
            case R.id.button_save:
                saveq20 = true;
                SharedPreferences q20 = getSharedPreferences("Saveq20", MODE_PRIVATE);
                SharedPreferences.Editor q20edit = q20.edit();
                q20edit.putBoolean("Saveq20",saveq20);
                q20edit.commit();

                Intent intent99 = new Intent();
                intent99.setClass(Q20.this,MainActivity.class);
                startActivity(intent99);
                finish();
                break;

        }


    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Closing the interstitial returns here: the question stays, so no new ad follows.
        if (adShown) {
            adShown = false;
            return;
        }
        // Any other return to the foreground builds a fresh instance. That resets the pick and the
        // totals, and starts a new ad load that shows again once loaded.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {

        // Exits only on a second press within 2000 ms. The timer starts at 0, so a first press
        // only shows the toast.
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
        intent.setClass(Q20.this,content.class);
        startActivity(intent);
        finish();
    }

}

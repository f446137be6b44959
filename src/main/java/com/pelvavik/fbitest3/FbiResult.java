package com.pelvavik.fbitest3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Result screen reached from FbiScore when the score is below 1. It shows an interstitial once one
 * loads.
 */
public class FbiResult extends AppCompatActivity {

    private long backPressedTime;
    private InterstitialAd interstitial;
    private boolean adShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbi_result);

        //Interstitial Banner
        MobileAds.initialize(this, getString(R.string.admob_interstitial_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_id));
        interstitial.loadAd(adRequest);
        // The listener is set after loadAd. When the ad loads, or fails to, displayInterstitial
        // runs, which also wires the next button.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }
        });
    } //super Bundle

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
            adShown = true;
        }

        // The next button gets its listener only here, so it does nothing until the ad has loaded
        // or failed to load.
        Button button_confirm_next = findViewById(R.id.button_confirm_next);
        button_confirm_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(FbiResult.this, end_fbi_result.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms leave for content. backPressedTime starts at 0, so the
        // first press only shows the toast.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, "再按一下，退出測驗！", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        intent.setClass(FbiResult.this, content.class);
        startActivity(intent);
        finish();
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // Closing the ad returns here: the page stays, so no new ad follows.
        if (adShown) {
            adShown = false;
            return;
        }
        // On return from another page, this instance is replaced by a fresh one started with the
        // same intent.
        finish();
        startActivity(getIntent());
    }
}

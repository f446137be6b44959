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
 * Result page. It loads an interstitial ad; once the ad loads, it shows it, and either way it wires
 * the next button to end_fbi_result.
 */
public class fbi_result6 extends AppCompatActivity {

    private InterstitialAd interstitial;
    private boolean adShown = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbi_result6);

        /************************************ADMOB廣告從這裡開始****************************************/
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_interstitial_app_id));

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        //Prepare the Interstitial ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_id));
        interstitial.loadAd(adRequest);

        // loadAd returns before the ad arrives, so a listener set just after it still receives
        // onAdLoaded or onAdFailedToLoad.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                //Display the Ad when it is ready.
                displayInterstitial();
            }

            // With no ad, the next button is wired all the same.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                displayInterstitial();
            }
        });
    }

    /**
     * Runs from onAdLoaded or onAdFailedToLoad. The next button gets its click handler only in
     * this method.
     */
    public void displayInterstitial() {
        // The ad is shown only if it is ready. The button below is wired either way.
        if (interstitial.isLoaded()) {
            interstitial.show();
            adShown = true;
        }

        Button button_confirm_next = findViewById(R.id.button_confirm_next);         //獲得輸入畫面中的按鈕，R是到res中找
        button_confirm_next.setOnClickListener(new View.OnClickListener() {         //此頁面連接前往計算畫面的按鈕
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();                       //此頁面連接前往計算畫面的按鈕
                intent.setClass(fbi_result6.this, end_fbi_result.class);          //設定目的Acticity
                startActivity(intent);                          //執行跳轉
            }
        });
        /************************************ADMOB廣告到這裡結束****************************************/

    }

    private long backPressedTime;

    @Override
    public void onBackPressed() {       //覆寫返回鍵程序
        // Two presses within 2000 ms exit. The time starts at 0, so the first press always shows
        // the toast.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {      //兩秒內再按一次才退出
            finishQuiz();
        } else {
            Toast.makeText(this, "再按一下，退出測驗！",
                    Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {                         //跳回content並結束此頁面
        Intent intent = new Intent();
        intent.setClass(fbi_result6.this, content.class);      //設定目的Acticity
        startActivity(intent);                          //執行跳轉
        finish();
    }

    /**
     * Returning here from another page builds a new instance, which requests and shows a new ad.
     * Closing the ad returns here too: then the page stays, so no new ad follows.
     */
    @Override
    public void onRestart(){            //重新回到此頁面時重建頁面
        super.onRestart();
        if (adShown) {
            adShown = false;
            return;
        }
        this.finish();
        this.startActivity(this.getIntent());
    }
}

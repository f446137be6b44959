/*
 * Shows one multiple-choice page with four radio options and a banner ad, and turns the tapped
 * option into two point values that onClick keeps in ScoreA and ScoreB. Confirm refuses to go on
 * until an option is checked, then writes the two values to the Score9K and Score9F preference
 * files and opens Q10; save instead stores a Saveq9 flag and returns to MainActivity. The points
 * survive a rebuilt page through the saved-instance bundle, while a restart after the page was
 * stopped replaces it with a fresh instance. Back must be pressed twice within two seconds to
 * leave for content.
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

public class Q9 extends AppCompatActivity implements View.OnClickListener{
    /**
     * The banner view from the layout; it gets a single ad request in onCreate.
     */
    private AdView mAdView;//ADmob

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirm;

    /**
     * Copies of ScoreA and ScoreB taken at confirm; KScore9 goes to Score9K and FScore9 to
     * Score9F, and only the F value is read by QuizEndPage.
     */
    private int KScore9 = 0;//存入
    private int FScore9 = 0;

    /**
     * Points of the option tapped last, set only by the radio cases of onClick and by
     * onRestoreInstanceState; both stay 0 until an option is tapped.
     */
    private int ScoreA = 0;
    private int ScoreB = 0;

    /**
     * Starts at 0, so the first back press always falls into the toast branch because 0 + 2000 is
     * far below the clock.
     */
    private long backPressedTime;//記錄點擊返回鍵的時間

    /**
     * Only ever set to true, by the save button, just before it is written to storage.
     */
    private boolean saveq9 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q9);

        // Initializes the ads service with the app id from the string resources before the banner
        // asks for an ad.
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));//initialize the mobile ads service
        mAdView = findViewById(R.id.adView);//use Run-Time, 代表Layout裡叫做adView的ad is the instance
        // A default request with no extra options; the banner loads it in the background.
        AdRequest adRequest = new AdRequest.Builder()
                .build();//build a public ad request
        mAdView.loadAd(adRequest);

        // Each option shares this activity as its listener, so a tap lands in onClick and sets the
        // points for that option.
        rb1 = findViewById(R.id.rb1);
        rb1.setOnClickListener(this);//這一項必須 Choose One, cannot be empty
        rb2 = findViewById(R.id.rb2);
        rb2.setOnClickListener(this);
        rb3 = findViewById(R.id.rb3);
        rb3.setOnClickListener(this);
        rb4 = findViewById(R.id.rb4);
        rb4.setOnClickListener(this);

        // Both buttons also go to onClick, which tells them apart from the options by view id.
        Button buttonConfirmNext = findViewById(R.id.button_confirm_next);//button method
        buttonConfirmNext.setOnClickListener(this);//OnClick()

        Button buttonSave = findViewById(R.id.button_save);//button method
        buttonSave.setOnClickListener(this);//OnClick()

        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            // Example: tapping rb3 gives ScoreA 0 and ScoreB 15, tapping rb1 gives ScoreA 1 and
            // ScoreB 0; a later tap on another option overwrites both, so only the last choice
            // counts.
            case R.id.rb1:
                ScoreA = 1;
                ScoreB = 0;
                break;

            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 10;
                break;

            case R.id.rb3:
                ScoreA = 0;
                ScoreB = 15;
                break;

            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 5;
                break;

            case R.id.button_confirm_next:
                // With nothing checked, a toast is shown and nothing is stored or opened.
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()){
                    Toast.makeText(Q9.this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These take the picked option's points, however often confirm is tapped.
                KScore9 = ScoreA;
                FScore9 = ScoreB;
                // Each value goes to its own preference file under a key of the same name; commit
                // writes synchronously before Q10 starts, and its result is not checked.
                SharedPreferences settingsScore9K = getSharedPreferences("Score9K",MODE_PRIVATE);
                //指定操作的資料名稱 (No., M.0)
                SharedPreferences.Editor prefsEditScore9K = settingsScore9K.edit();
                //透過editor物件寫入
                prefsEditScore9K.putInt("Score9K", KScore9);//(forever change, KScore9)
                //儲存設定
                prefsEditScore9K.commit();//data --> save down

                SharedPreferences settingsScore9F = getSharedPreferences("Score9F",MODE_PRIVATE);
                //指定操作的資料名稱 (No., M.0)
                SharedPreferences.Editor prefsEditScore9F = settingsScore9F.edit();
                //透過editor物件寫入
                prefsEditScore9F.putInt("Score9F", FScore9);//(forever change, FScore9)//(名稱不可相同)
                //儲存設定
                prefsEditScore9F.commit();//data --> save down

                {
                    // Q10 opens on top without finishing this page, so back navigation can return
                    // here.
                    Intent intent = new Intent();//open a new activity
                    intent.setClass(Q9.this, Q10.class);//--> start class
                    startActivity(intent);
                    break;
                }

            case R.id.button_save:
                // Only the flag is stored here; the points are not written, so the stored scores
                // keep whatever the last confirm wrote.
                saveq9 = true;
                SharedPreferences settingsOpen = getSharedPreferences("Saveq9",MODE_PRIVATE);
                //指定操作的資料名稱 (No., M.0)
                SharedPreferences.Editor prefsEdit = settingsOpen.edit();
                //透過editor物件寫入<String, boolean>
                prefsEdit.putBoolean("Saveq9",saveq9);
                //儲存設定
                prefsEdit.commit();
                //data --> save down

                {
                    // Unlike confirm, this leaves the quiz page: MainActivity opens and this page
                    // is finished.
                    Intent intent = new Intent();//open a new activity
                    intent.setClass(Q9.this, MainActivity.class);//--> start class
                    startActivity(intent);
                    finish();
                    break;
                }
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
        // Restores the points saved above, so a confirm after the page is rebuilt stores the
        // option still shown as checked.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart() {
        // When the page comes back after being stopped, for example on return from Q10, this
        // instance is finished and a new one started from the same intent; the new one starts from
        // its layout with both points at 0.
        super.onRestart();
        finish();
        startActivity(getIntent());//重新整理
    }

    @Override
    public void onBackPressed() {//使用者點擊兩下，才能退出測驗(連點兩次的時間差小於2秒)
        // Exits only if the previous press was under 2000 ms ago: presses at 10000 ms then 11500
        // ms exit (12000 > 11500), but a second press at 12500 ms shows the toast again. The
        // default back action is never run.
        if (backPressedTime + 2000 > System.currentTimeMillis()){
            finishQuiz();
        }else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast press starts a new two-second window.
        backPressedTime = System.currentTimeMillis();//記錄點擊返回鍵的時間
    }

    private void finishQuiz() {//退出測驗 function
        // Opens content and finishes only this page.
        Intent intent = new Intent();
        intent.setClass(Q9.this, content.class);
        startActivity(intent);
        finish();
    }

}

/*
 * Shows one question with four options and a banner ad, and turns the option the user taps into a
 * pair of points. Tapping an option only sets ScoreA and ScoreB; confirming copies them into
 * KScore29 and FScore29, writes each to its own private preferences file and starts Q30. The save
 * button instead stores a flag and returns to MainActivity. Returning after leaving rebuilds the
 * screen from scratch, and two back presses within two seconds exit to content.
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
 * One quiz screen. Confirming an answer sets this screen's totals to its two scores, stores
 * them and opens Q30.
 */
public class Q29 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Requested again in each onCreate; since onRestart recreates the screen, each return here
     * loads a fresh banner.
     */
    private AdView mAdView;       //广告

    /**
     * Time in milliseconds of the last back press; it is 0 before the first, so that first press
     * can never count as a quick second press.
     */
    private long backPressedTime;      // 返回键时间

    private RadioGroup rbGroup;              //注册按鈕

    private RadioButton rb1;      //注册按鈕1
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;

    private Button buttonConfirm;          //確定

    /**
     * Written only on confirm, as copies of ScoreA and ScoreB, so they hold 0 or 1 and 0, 5, 10 or
     * 15.
     */
    private int KScore29 = 0;         //紀录分數      需要初始化设置0
    private int FScore29 = 0;
    /**
     * Points of the option tapped last, both 0 before any tap; here rb3 is the only option giving
     * ScoreA 1, paired with ScoreB 15.
     */
    private int ScoreA = 0;           //尺度計算
    private int ScoreB = 0;           //情度計算

    /**
     * Becomes true only right before the save button writes it.
     */
    private boolean saveq29 = false;   //保存按鈕

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q29);

        //初始化广告
        MobileAds.initialize(this, getString(R.string.admob_banner_app_id));
        // The layout needs a view with id adView, or this returns null and loadAd throws.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // This activity is the one listener for the four options and both buttons; onClick
        // separates them by view id.
        RadioButton radio1 = findViewById(R.id.rb1);
        radio1.setOnClickListener(this);
        RadioButton radio2 = findViewById(R.id.rb2);
        radio2.setOnClickListener(this);
        RadioButton radio3 = findViewById(R.id.rb3);
        radio3.setOnClickListener(this);
        RadioButton radio4 = findViewById(R.id.rb4);
        radio4.setOnClickListener(this);

        Button button1 = findViewById(R.id.button_confirm_next);
        button1.setOnClickListener(this);

        //保存頁面
        Button button4 = findViewById(R.id.button_save);
        button4.setOnClickListener(this);

        //連結XML
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        rb3 = findViewById(R.id.rb3);
        rb4 = findViewById(R.id.rb4);
        rbGroup = findViewById(R.id.radio_group);
        buttonConfirm = findViewById(R.id.button_confirm_next);

    }


    @Override
    public void onClick(View v) {
        // An option tap replaces both scores at once: tapping rb3 then rb4 leaves ScoreA 0 and
        // ScoreB 5, the pair of rb4.
        switch (v.getId()) {
            //單選按鈕設置會拁出去選項1
            case R.id.rb1:
                ScoreA = 0;
                ScoreB = 10;
                break;
            case R.id.rb2:
                ScoreA = 0;
                ScoreB = 0;
                break;
            case R.id.rb3:
                ScoreA = 1;
                ScoreB = 15;
                break;
            case R.id.rb4:
                ScoreA = 0;
                ScoreB = 5;
                break;
            //保存頁面到按下按鈕
            case R.id.button_save:
                // The flag gets its own file Saveq29 with a matching key; commit completes before
                // MainActivity starts, and finish removes this screen from under it.
                saveq29 = true;
                SharedPreferences preferences11 = getSharedPreferences("Saveq29", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences11.edit();
                editor.putBoolean("Saveq29",saveq29);
                editor.commit();
                Intent intent5 = new Intent();
                intent5.setClass(Q29.this, MainActivity.class);
                startActivity(intent5);
                finish();
                break;
            // Storing needs one checked option; the values saved are those from the last option
            // tap, not from inspecting which button is checked.
            case R.id.button_confirm_next:
                //未有所選時
                if (!rb1.isChecked() && !rb2.isChecked() && !rb3.isChecked() && !rb4.isChecked()) {
                    //提示未選答案
                    Toast.makeText(this, "係咪唔記得揀答案啊？！", Toast.LENGTH_SHORT).show();
                } else {
                    // The totals take the chosen option's points, so confirming rb3 twice still
                    // stores 1 and 15.
                    KScore29 = ScoreA;
                    FScore29 = ScoreB;
                    // Each total has its own preferences file, named the same as its key.
                    // commit writes synchronously before Q30 starts.
                    SharedPreferences preferences1 = getSharedPreferences("Score29K", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences1.edit();
                    editor1.putInt("Score29K", KScore29);
                    editor1.commit();
                    SharedPreferences preferences2 = getSharedPreferences("Score29F", MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = preferences2.edit();
                    editor2.putInt("Score29F", FScore29);
                    editor2.commit();
                    //创建一个intent对象,由于它是在活动中,需要加入一个this
                    // 在intent对象中明确其要跳转的类(从当前活动要跳转去什么活动)
                    Intent intent = new Intent();
                    intent.setClass(this, Q30.class);
                    //启动intent
                    startActivity(intent);
                    // Q30 is started on top and this screen stays, so coming back to it passes
                    // through onRestart and a rebuild.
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
        // Bundle.getInt returns 0 for a missing key, the same as the field defaults.
        ScoreA = savedInstanceState.getInt("ScoreA");
        ScoreB = savedInstanceState.getInt("ScoreB");
    }

    @Override
    public void onRestart(){
        // Called when this stopped screen is shown again; finishing and starting the same intent
        // swaps in a new instance, so scores and totals restart at 0 and a new banner is
        // requested.
        super.onRestart();
        finish();
        startActivity(getIntent());            //结束再创建
    }


    @Override
    public void onBackPressed() {
        //返回间隔时间小于2秒则退出
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            // Only reached if the last press was under 2000 ms ago: presses at t and t+1800 exit
            // since t+2000 > t+1800, but a second press at t+2100 shows the toast again.
            finishQuiz();
        } else {
            // The press time is saved after both branches, so each press opens a fresh two-second
            // window.
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        //若2秒内未按下,更新间隔时间
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Starts content and finishes only this screen; earlier question screens still on the stack
     * stay there as far as this method goes.
     */
    private void finishQuiz() {

        //创建一个intent对象,由于它是在活动中,需要加入一个this
        // 在intent对象中明确其要跳转的类(从当前活动要跳转去什么活动)
        Intent intent = new Intent();
        intent.setClass(this, content.class);
        //启动intent
        startActivity(intent);
        finish();
    }
}

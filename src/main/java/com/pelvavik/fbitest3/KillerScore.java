/*
 * Shows the stored K score out of 32, records that the quiz was ended, and opens a further screen
 * only when the right code is typed. onCreate wires the sum and end buttons to onClick, then calls
 * LoginButton to wire the code check. rateMe opens this app's store page. Like the question
 * screens, it is rebuilt on every return, and leaving needs two back presses within two seconds.
 */
package com.pelvavik.fbitest3;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class KillerScore extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from "KScoreTT result" when button_sum is pressed, and 0 when nothing is stored.
     */
    private int KScoreMark = 0;
    private boolean saveqks = false;
    private TextView KillTotalScore;
    private Button login_btn;
    private EditText password;
    private long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_killer_score);

        KillTotalScore = findViewById(R.id.killscore);

        // button OnClick
        Button buttonsum = findViewById(R.id.button_sum);
        buttonsum.setOnClickListener(this);

        Button buttonquit = findViewById(R.id.button_endquiz);
        buttonquit.setOnClickListener(this);

        LoginButton();
    } // super Bundle

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_sum: // 獲取並顯示測驗成績值
                SharedPreferences mark = getSharedPreferences("KScoreTT result", MODE_PRIVATE);
                KScoreMark = mark.getInt("KScoreTT result", 0);

                // 顯示 KScoreMark
                KillTotalScore.setText("我的變態程度: " + KScoreMark + "/32");
                break;
            case R.id.button_endquiz:
                // The flag is written with commit, which writes at once, so it is stored before
                // MainActivity starts and this screen finishes.
                saveqks = true;
                SharedPreferences qks = getSharedPreferences("Saveqks", MODE_PRIVATE);
                SharedPreferences.Editor editor = qks.edit();
                editor.putBoolean("Saveqks", saveqks);
                editor.commit();

                // 到主選單
                Intent intent = new Intent();
                intent.setClass(KillerScore.this, MainActivity.class);
                startActivity(intent);
                // Finishing here keeps back on the main menu from returning to this score.
                finish();
                break;
        }
    }

    /**
     * Must run after setContentView, since it looks up the code field and the button in that
     * layout.
     */
    public void LoginButton() {
        password = findViewById(R.id.editText_password);
        login_btn = findViewById(R.id.button_login);
        login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text must match exactly, with no trimming, so added spaces fail; on a
                // match ChoicesOfKiller opens without finishing this screen.
                if(password.getText().toString().equals("80906861"))
                {
                    Toast.makeText(KillerScore.this, "密碼正確！", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(KillerScore.this, ChoicesOfKiller.class);
                    startActivity(intent);
                }
                else
                {
                    Toast.makeText(KillerScore.this, "密碼不正確！", Toast.LENGTH_SHORT).show();
                    login_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Tries a market scheme URI first; if no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same package id opens as a web store page.
     */
    public void rateMe(View v)
    {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // The rebuilt instance starts with an empty score label and an empty code field.
        finish();
        startActivity(getIntent());
    }

    // 點再返回鍵兩次退出測驗
    @Override
    public void onBackPressed() {
        // As on the other screens, a second press within 2000 ms of the last one exits; the first
        // press after a rebuild never does, since backPressedTime starts at 0.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        intent.setClass(KillerScore.this, content.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the stored FBI quiz score and sends the user to one of six result screens by score band.
 * Both buttons go through onClick, which reads the score again from the "FScoreTT result"
 * preferences on each press, so the result chosen does not depend on buttonmark having been
 * pressed first. Each return to the screen rebuilds it, and two back presses within two seconds
 * leave for the content screen.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class FbiScore extends AppCompatActivity implements View.OnClickListener {

    /**
     * Label for the score; it stays blank after each rebuild until buttonmark fills it.
     */
    private TextView FBITotalScore;
    /**
     * The stored score, read again by buttonmark and by buttonresult.
     */
    private int FScoreMark = 0;
    private long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbi_score);

        FBITotalScore = findViewById(R.id.SeeMark);

        Button buttonMark = findViewById(R.id.buttonmark);
        buttonMark.setOnClickListener(this);

        Button buttonresult = findViewById(R.id.buttonresult);
        buttonresult.setOnClickListener(this);
    } // super Bundle

    /**
     * Picks the action by view id; an id not matched here does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonmark: // 獲取測驗成績值
                // The file and the key share one name, and a missing value reads as 0.
                SharedPreferences mark = getSharedPreferences("FScoreTT result", MODE_PRIVATE);
                FScoreMark = mark.getInt("FScoreTT result", 0);

                // 顯示 FScoreMark
                FBITotalScore.setText("我的FBI得分: " + FScoreMark);
                break;
            // Each check has an upper bound, so exactly one result starts. For a score of 300,
            // that is fbi_result4.
            case R.id.buttonresult: // 根據成績顯示結果
                // Reading the value here, too, means the result follows what is stored even if the
                // score was never shown; with nothing stored the score is 0, which opens
                // FbiResult.
                SharedPreferences stored = getSharedPreferences("FScoreTT result", MODE_PRIVATE);
                FScoreMark = stored.getInt("FScoreTT result", 0);
                // < 1分
                if  (FScoreMark < 1) {
                    // Any value below 1, negative values included, falls into this first band.
                    Intent intent1 = new Intent();
                    intent1.setClass(FbiScore.this, FbiResult.class);
                    // FbiScore is not finished when a result starts, so going back lands here
                    // again and onRestart rebuilds the screen.
                    startActivity(intent1);
                }

                // >= 1分
                if  (FScoreMark >= 1 && FScoreMark < 152) {
                    Intent intent2 = new Intent();
                    intent2.setClass(FbiScore.this, fbi_result2.class);
                    startActivity(intent2);
                }

                // >= 152分
                if  (FScoreMark >= 152 && FScoreMark < 298) {
                    Intent intent1 = new Intent();
                    intent1.setClass(FbiScore.this, fbi_result3.class);
                    startActivity(intent1);
                }

                // >= 298分
                if  (FScoreMark >= 298 && FScoreMark < 439) {
                    Intent intent2 = new Intent();
                    intent2.setClass(FbiScore.this, fbi_result4.class);
                    startActivity(intent2);
                }

                // >= 439分
                if  (FScoreMark >= 439 && FScoreMark < 585) {
                    Intent intent1 = new Intent();
                    intent1.setClass(FbiScore.this, fbi_result5.class);
                    startActivity(intent1);
                }

                // >= 585分
                if  (FScoreMark >= 585) {
                    Intent intent2 = new Intent();
                    intent2.setClass(FbiScore.this, fbi_result6.class);
                    startActivity(intent2);
                }
                break;
        }
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // Each return recreates the screen, so the shown score is cleared until buttonmark is
        // pressed again.
        finish();
        // The new instance started with the same intent takes the place of this one, which also
        // resets backPressedTime to 0.
        startActivity(getIntent());
    }

    @Override
    public void onBackPressed() {
        // backPressedTime starts at 0, so the first press only shows the toast; a second press
        // 1500 ms later calls finishQuiz, while one 2500 ms later shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        // Set on every press, so the two-second window always counts from the latest press.
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        // Opens content and finishes this screen, so back from content does not return to the
        // score.
        Intent intent = new Intent();
        intent.setClass(FbiScore.this, content.class);
        startActivity(intent);
        finish();
    }
}

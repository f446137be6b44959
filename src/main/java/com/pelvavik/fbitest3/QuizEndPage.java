/*
 * Totals the answer points stored by the quiz pages and hands the result on. A tap on button_sum
 * reads each page's F score from its own preference file, whose key equals the file name, with 0
 * for any page never confirmed, adds them into FScoreTT, writes the sum to the FScoreTT result
 * file and opens FbiScore. Only the files ending in F are read, so the K values that Q9 writes
 * take no part in the total. Back needs two presses within two seconds to leave for content, and a
 * restart after the page was stopped replaces it with a fresh instance.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class QuizEndPage extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set anew from the stored scores on every tap of button_sum.
     */
    private int FScoreTT = 0;
    /**
     * Each holds the value read for one page; the number in the name matches the Score<n>F file it
     * is read from, and the fields are used only inside the sum.
     */
    private int FScoreT1 = 0;
    private int FScoreT2 = 0;
    private int FScoreT3 = 0;
    private int FScoreT4 = 0;
    private int FScoreT5 = 0;
    private int FScoreT6 = 0;
    private int FScoreT7 = 0;
    private int FScoreT8 = 0;
    private int FScoreT9 = 0;

    private int FScoreT10 = 0;
    private int FScoreT11 = 0;
    private int FScoreT12 = 0;
    private int FScoreT13 = 0;

    /**
     * Three more values read from Score13BF, Score13CF and Score13DF, between the reads for 13 and
     * 14, and added like the others.
     */
    private int FScoreT13B = 0;
    private int FScoreT13C = 0;
    private int FScoreT13D = 0;

    private int FScoreT14 = 0;
    private int FScoreT15 = 0;
    private int FScoreT16 = 0;
    private int FScoreT17 = 0;
    private int FScoreT18 = 0;
    private int FScoreT19 = 0;
    private int FScoreT20 = 0;
    private int FScoreT21 = 0;
    private int FScoreT22 = 0;
    private int FScoreT23 = 0;
    private int FScoreT24 = 0;
    private int FScoreT25 = 0;
    private int FScoreT26 = 0;
    private int FScoreT27 = 0;
    private int FScoreT28 = 0;
    private int FScoreT29 = 0;
    private int FScoreT30 = 0;
    private int FScoreT31 = 0;
    private int FScoreT32 = 0;
    private int FScoreT33 = 0;
    private int FScoreT34 = 0;
    private int FScoreT35 = 0;
    private int FScoreT36 = 0;

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long backPressedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_end_page);

        // The page's only click listener; onClick acts on button_sum alone.
        Button buttonSum = findViewById(R.id.button_sum);//button method
        buttonSum.setOnClickListener(this);//OnClick()
    }

    @Override
    public void onClick(View v) {
        // Any other id matches no case and does nothing.
        switch (v.getId()) {

            case R.id.button_sum:
                // getSharedPreferences opens the named file, creating it if needed, and getInt
                // returns the default 0 when the key is absent, so a page that was never confirmed
                // adds nothing to the total.
                SharedPreferences prefsScoreT1 = getSharedPreferences("Score1F", MODE_PRIVATE);
                FScoreT1 = prefsScoreT1.getInt("Score1F", 0);

                SharedPreferences prefsScoreT2 = getSharedPreferences("Score2F", MODE_PRIVATE);
                FScoreT2 = prefsScoreT2.getInt("Score2F", 0);

                SharedPreferences prefsScoreT3 = getSharedPreferences("Score3F", MODE_PRIVATE);
                FScoreT3 = prefsScoreT3.getInt("Score3F", 0);

                SharedPreferences prefsScoreT4 = getSharedPreferences("Score4F", MODE_PRIVATE);
                FScoreT4 = prefsScoreT4.getInt("Score4F", 0);

                SharedPreferences prefsScoreT5 = getSharedPreferences("Score5F", MODE_PRIVATE);
                FScoreT5 = prefsScoreT5.getInt("Score5F", 0);

                SharedPreferences prefsScoreT6 = getSharedPreferences("Score6F", MODE_PRIVATE);
                FScoreT6 = prefsScoreT6.getInt("Score6F", 0);

                SharedPreferences prefsScoreT7 = getSharedPreferences("Score7F", MODE_PRIVATE);
                FScoreT7 = prefsScoreT7.getInt("Score7F", 0);

                SharedPreferences prefsScoreT8 = getSharedPreferences("Score8F", MODE_PRIVATE);
                FScoreT8 = prefsScoreT8.getInt("Score8F", 0);

                // Reads what Q9's confirm wrote: 15 for its third option, 10 for the second, 5 for
                // the fourth, and 0 for the first or if Q9 was never confirmed.
                SharedPreferences prefsScoreT9 = getSharedPreferences("Score9F", MODE_PRIVATE);
                FScoreT9 = prefsScoreT9.getInt("Score9F", 0);

                SharedPreferences prefsScoreT10 = getSharedPreferences("Score10F", MODE_PRIVATE);
                FScoreT10 = prefsScoreT10.getInt("Score10F", 0);

                SharedPreferences prefsScoreT11 = getSharedPreferences("Score11F", MODE_PRIVATE);
                FScoreT11 = prefsScoreT11.getInt("Score11F", 0);

                SharedPreferences prefsScoreT12 = getSharedPreferences("Score12F", MODE_PRIVATE);
                FScoreT12 = prefsScoreT12.getInt("Score12F", 0);

                SharedPreferences prefsScoreT13 = getSharedPreferences("Score13F", MODE_PRIVATE);
                FScoreT13 = prefsScoreT13.getInt("Score13F", 0);

                SharedPreferences prefsScoreT13B = getSharedPreferences("Score13BF", MODE_PRIVATE);
                FScoreT13B = prefsScoreT13B.getInt("Score13BF", 0);

                SharedPreferences prefsScoreT13C = getSharedPreferences("Score13CF", MODE_PRIVATE);
                FScoreT13C = prefsScoreT13C.getInt("Score13CF", 0);

                SharedPreferences prefsScoreT13D = getSharedPreferences("Score13DF", MODE_PRIVATE);
                FScoreT13D = prefsScoreT13D.getInt("Score13DF", 0);

                // Each read stands alone: renaming a file or key here without the same change in
                // the page that writes it turns that term into a silent 0 rather than an error.
                SharedPreferences prefsScoreT14 = getSharedPreferences("Score14F", MODE_PRIVATE);
                FScoreT14 = prefsScoreT14.getInt("Score14F", 0);

                SharedPreferences prefsScoreT15 = getSharedPreferences("Score15F", MODE_PRIVATE);
                FScoreT15 = prefsScoreT15.getInt("Score15F", 0);

                SharedPreferences prefsScoreT16 = getSharedPreferences("Score16F", MODE_PRIVATE);
                FScoreT16 = prefsScoreT16.getInt("Score16F", 0);

                SharedPreferences prefsScoreT17 = getSharedPreferences("Score17F", MODE_PRIVATE);
                FScoreT17 = prefsScoreT17.getInt("Score17F", 0);

                SharedPreferences prefsScoreT18 = getSharedPreferences("Score18F", MODE_PRIVATE);
                FScoreT18 = prefsScoreT18.getInt("Score18F", 0);

                SharedPreferences prefsScoreT19 = getSharedPreferences("Score19F", MODE_PRIVATE);
                FScoreT19 = prefsScoreT19.getInt("Score19F", 0);

                // None of the reads depends on another, so their order does not change the sum.
                SharedPreferences prefsScoreT20 = getSharedPreferences("Score20F", MODE_PRIVATE);
                FScoreT20 = prefsScoreT20.getInt("Score20F", 0);

                SharedPreferences prefsScoreT21 = getSharedPreferences("Score21F", MODE_PRIVATE);
                FScoreT21 = prefsScoreT21.getInt("Score21F", 0);

                SharedPreferences prefsScoreT22 = getSharedPreferences("Score22F", MODE_PRIVATE);
                FScoreT22 = prefsScoreT22.getInt("Score22F", 0);

                SharedPreferences prefsScoreT23 = getSharedPreferences("Score23F", MODE_PRIVATE);
                FScoreT23 = prefsScoreT23.getInt("Score23F", 0);

                SharedPreferences prefsScoreT24 = getSharedPreferences("Score24F", MODE_PRIVATE);
                FScoreT24 = prefsScoreT24.getInt("Score24F", 0);

                SharedPreferences prefsScoreT25 = getSharedPreferences("Score25F", MODE_PRIVATE);
                FScoreT25 = prefsScoreT25.getInt("Score25F", 0);

                SharedPreferences prefsScoreT26 = getSharedPreferences("Score26F", MODE_PRIVATE);
                FScoreT26 = prefsScoreT26.getInt("Score26F", 0);

                SharedPreferences prefsScoreT27 = getSharedPreferences("Score27F", MODE_PRIVATE);
                FScoreT27 = prefsScoreT27.getInt("Score27F", 0);

                SharedPreferences prefsScoreT28 = getSharedPreferences("Score28F", MODE_PRIVATE);
                FScoreT28 = prefsScoreT28.getInt("Score28F", 0);

                SharedPreferences prefsScoreT29 = getSharedPreferences("Score29F", MODE_PRIVATE);
                FScoreT29 = prefsScoreT29.getInt("Score29F", 0);

                SharedPreferences prefsScoreT30 = getSharedPreferences("Score30F", MODE_PRIVATE);
                FScoreT30 = prefsScoreT30.getInt("Score30F", 0);

                SharedPreferences prefsScoreT31 = getSharedPreferences("Score31F", MODE_PRIVATE);
                FScoreT31 = prefsScoreT31.getInt("Score31F", 0);

                SharedPreferences prefsScoreT32 = getSharedPreferences("Score32F", MODE_PRIVATE);
                FScoreT32 = prefsScoreT32.getInt("Score32F", 0);

                SharedPreferences prefsScoreT33 = getSharedPreferences("Score33F", MODE_PRIVATE);
                FScoreT33 = prefsScoreT33.getInt("Score33F", 0);

                SharedPreferences prefsScoreT34 = getSharedPreferences("Score34F", MODE_PRIVATE);
                FScoreT34 = prefsScoreT34.getInt("Score34F", 0);

                SharedPreferences prefsScoreT35 = getSharedPreferences("Score35F", MODE_PRIVATE);
                FScoreT35 = prefsScoreT35.getInt("Score35F", 0);

                // The last read; after it every field holds the currently stored value, since each
                // one is overwritten on this tap, not added to.
                SharedPreferences prefsScoreT36 = getSharedPreferences("Score36F", MODE_PRIVATE);
                FScoreT36 = prefsScoreT36.getInt("Score36F", 0);

                // This is a plain sum of all 39 values. For example, if Q9 stored 15 and Q10
                // stored 10, and nothing else was confirmed, the total is 15 + 10 = 25, however
                // often the button is tapped.
                FScoreTT = FScoreT1 + FScoreT2 + FScoreT3 + FScoreT4
                        + FScoreT5 + FScoreT6 + FScoreT7 + FScoreT8 + FScoreT9

                        + FScoreT10 + FScoreT11 + FScoreT12 + FScoreT13
                        + FScoreT13B + FScoreT13C + FScoreT13D
                        + FScoreT14 + FScoreT15 + FScoreT16 + FScoreT17 + FScoreT18 + FScoreT19 + FScoreT20
                        + FScoreT21 + FScoreT22 + FScoreT23 + FScoreT24 + FScoreT25 + FScoreT26 + FScoreT27
                        + FScoreT28 + FScoreT29 + FScoreT30 + FScoreT31 + FScoreT32
                        + FScoreT33 + FScoreT34 + FScoreT35 + FScoreT36;

                // The total goes to its own file under a key of the same name, a name containing a
                // space that any reader must match exactly; commit writes synchronously before
                // FbiScore starts, and its result is not checked.
                SharedPreferences settingsScoreTT = getSharedPreferences("FScoreTT result",MODE_PRIVATE);
                //指定操作的資料名稱 (No., M.0)
                SharedPreferences.Editor prefsEditScoreTT = settingsScoreTT.edit();
                //透過editor物件寫入
                prefsEditScoreTT.putInt("FScoreTT result", FScoreTT);
                //儲存設定
                prefsEditScoreTT.commit();//data --> save down

                {
                    // FbiScore opens on top without finishing this page, so back returns here, and
                    // another tap of button_sum recomputes and rewrites the same total.
                    Intent intent = new Intent();
                    intent.setClass(QuizEndPage.this, FbiScore.class);
                    startActivity(intent);
                    break;
                }
        }
    }

    @Override
    public void onBackPressed() {//使用者點擊兩下，才能退出測驗(連點兩次的時間差小於2秒)
        // Example: presses at 5000 ms and 6900 ms exit (7000 > 6900), while presses at 5000 ms and
        // 7100 ms only show the toast a second time. The default back action is never run.
        if (backPressedTime + 2000 > System.currentTimeMillis()){
            finishQuiz();
        }else {
            Toast.makeText(this, "再按一下，退出測驗！", Toast.LENGTH_SHORT).show();
        }
        // Recorded after each press, so every toast press opens a new two-second window.
        backPressedTime = System.currentTimeMillis();//記錄點擊返回鍵的時間
    }

    private void finishQuiz() {//退出測驗 function
        // Opens content and finishes only this page.
        Intent intent = new Intent();
        intent.setClass(QuizEndPage.this, content.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRestart() {
        // After the page was stopped, for example on return from FbiScore, this instance is
        // finished and replaced by a new one from the same intent; its fields start at 0 again and
        // are filled on the next tap of button_sum.
        super.onRestart();
        finish();
        startActivity(getIntent());//重新整理
    }
}

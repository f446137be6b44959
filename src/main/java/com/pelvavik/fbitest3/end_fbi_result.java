/*
 * Collects the per-question scores that other pages store in SharedPreferences, adds them up and
 * stores the total. One button opens MainActivity. The other starts KillerScore, then reads 39
 * ints, sums them into KScoreTT and commits that sum under "KScoreTT result". Each of the 39 ints
 * is read from a preferences file whose name equals its key. The back key leaves for content only
 * on a second press within two seconds. Whenever the page comes back into view, onRestart replaces
 * it with a new instance, so every field starts again at 0.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class end_fbi_result extends AppCompatActivity implements View.OnClickListener {
    /**
     * Written only by the sum tap and read by no other method here, so the total leaves this page
     * only through the preferences write.
     */
    private int KScoreTT = 0;    //總分
    /**
     * Each of these 39 fields is refilled from storage on every sum tap, so a value from an
     * earlier tap never carries over. A key that was never written reads as 0.
     */
    private int KScoreT1 = 0;
    private int KScoreT2 = 0;
    private int KScoreT3 = 0;
    private int KScoreT4 = 0;
    private int KScoreT5 = 0;
    private int KScoreT6 = 0;
    private int KScoreT7 = 0;
    private int KScoreT8 = 0;
    private int KScoreT9 = 0;
    private int KScoreT10 = 0;
    private int KScoreT11 = 0;
    private int KScoreT12 = 0;
    private int KScoreT13 = 0;
    /**
     * T13B, T13C and T13D sit between T13 and T14 and count in the total like any other question.
     */
    private int KScoreT13B = 0;
    private int KScoreT13C = 0;
    private int KScoreT13D = 0;
    private int KScoreT14 = 0;
    private int KScoreT15 = 0;
    private int KScoreT16 = 0;
    private int KScoreT17 = 0;
    private int KScoreT18 = 0;
    private int KScoreT19 = 0;
    private int KScoreT20 = 0;
    private int KScoreT21 = 0;
    private int KScoreT22 = 0;
    private int KScoreT23 = 0;
    private int KScoreT24 = 0;
    private int KScoreT25 = 0;
    private int KScoreT26 = 0;
    private int KScoreT27 = 0;
    private int KScoreT28 = 0;
    private int KScoreT29 = 0;
    private int KScoreT30 = 0;
    private int KScoreT31 = 0;
    private int KScoreT32 = 0;
    private int KScoreT33 = 0;
    private int KScoreT34 = 0;
    private int KScoreT35 = 0;
    private int KScoreT36 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_fbi_result);
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        Button button_cover = findViewById(R.id.button_cover);         //獲得輸入畫面中的按鈕，R是到res中找
        button_cover.setOnClickListener(this);                                          //監聽此按鈕
        Button button_sum = findViewById(R.id.button_sum);             //獲得輸入畫面中的按鈕，R是到res中找
        button_sum.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // One Intent serves both branches. Only its target class is set, with no extras, so the
        // total is passed on only through preferences, not through the intent.
        Intent intent = new Intent();                       //此頁面連接前往計算畫面的按鈕
        // Only the two buttons registered in onCreate reach this switch. Any other id matches no
        // case, and the Intent is simply dropped.
        switch (v.getId()) {
            case R.id.button_cover:
                // This page is not finished here, so it stays underneath. Coming back to it runs
                // onRestart, which rebuilds it.
                intent.setClass(this, MainActivity.class);      //設定目的Activity
                startActivity(intent);
                break;
            case R.id.button_sum:
                // startActivity only queues the launch. The new page's callbacks run on this same
                // main thread after onClick returns, so the reads, the sum and the commit below
                // all finish before that page is created.
                intent.setClass(this, KillerScore.class);       //設定目的Activity
                startActivity(intent);
                // Each score lives in its own preferences file named like its key. Both strings
                // must match what the writer used, or getInt returns the default 0 and that
                // question adds nothing to the total.
                SharedPreferences getKScoreT1 = this.getSharedPreferences("Score1K", MODE_PRIVATE);
                KScoreT1 = getKScoreT1.getInt("Score1K", 0);       //獲得results頁面中的KScoreT1值，如果沒有就是0
                SharedPreferences getKScoreT2 = this.getSharedPreferences("Score2K", MODE_PRIVATE);
                KScoreT2 = getKScoreT2.getInt("Score2K", 0);       //獲得results頁面中的KScoreT2值，如果沒有就是0
                SharedPreferences getKScoreT3 = this.getSharedPreferences("Score3K", MODE_PRIVATE);
                KScoreT3 = getKScoreT3.getInt("Score3K", 0);       //獲得results頁面中的KScoreT3值，如果沒有就是0
                SharedPreferences getKScoreT4 = this.getSharedPreferences("Score4K", MODE_PRIVATE);
                KScoreT4 = getKScoreT4.getInt("Score4K", 0);       //獲得results頁面中的KScoreT4值，如果沒有就是0
                SharedPreferences getKScoreT5 = this.getSharedPreferences("Score5K", MODE_PRIVATE);
                KScoreT5 = getKScoreT5.getInt("Score5K", 0);       //獲得results頁面中的KScoreT5值，如果沒有就是0
                SharedPreferences getKScoreT6 = this.getSharedPreferences("Score6K", MODE_PRIVATE);
                KScoreT6 = getKScoreT6.getInt("Score6K", 0);       //獲得results頁面中的KScoreT6值，如果沒有就是0
                SharedPreferences getKScoreT7 = this.getSharedPreferences("Score7K", MODE_PRIVATE);
                KScoreT7 = getKScoreT7.getInt("Score7K", 0);       //獲得results頁面中的KScoreT7值，如果沒有就是0
                SharedPreferences getKScoreT8 = this.getSharedPreferences("Score8K", MODE_PRIVATE);
                KScoreT8 = getKScoreT8.getInt("Score8K", 0);       //獲得results頁面中的KScoreT8值，如果沒有就是0
                SharedPreferences getKScoreT9 = this.getSharedPreferences("Score9K", MODE_PRIVATE);
                KScoreT9 = getKScoreT9.getInt("Score9K", 0);       //獲得results頁面中的KScoreT9值，如果沒有就是0
                SharedPreferences getKScoreT10 = this.getSharedPreferences("Score10K", MODE_PRIVATE);
                KScoreT10 = getKScoreT10.getInt("Score10K", 0);       //獲得results頁面中的KScoreT10值，如果沒有就是0
                SharedPreferences getKScoreT11 = this.getSharedPreferences("Score11K", MODE_PRIVATE);
                KScoreT11 = getKScoreT11.getInt("Score11K", 0);       //獲得results頁面中的KScoreT11值，如果沒有就是0
                SharedPreferences getKScoreT12 = this.getSharedPreferences("Score12K", MODE_PRIVATE);
                KScoreT12 = getKScoreT12.getInt("Score12K", 0);       //獲得results頁面中的KScoreT12值，如果沒有就是0
                SharedPreferences getKScoreT13 = this.getSharedPreferences("Score13K", MODE_PRIVATE);
                KScoreT13 = getKScoreT13.getInt("Score13K", 0);       //獲得results頁面中的KScoreT13值，如果沒有就是0
                // These three files follow the same pattern with a letter before the K, e.g.
                // "Score13BK".
                SharedPreferences getKScoreT13B = this.getSharedPreferences("Score13BK", MODE_PRIVATE);
                KScoreT13B = getKScoreT13B.getInt("Score13BK", 0);       //獲得results頁面中的KScoreT13B值，如果沒有就是0
                SharedPreferences getKScoreT13C = this.getSharedPreferences("Score13CK", MODE_PRIVATE);
                KScoreT13C = getKScoreT13C.getInt("Score13CK", 0);       //獲得results頁面中的KScoreT13C值，如果沒有就是0
                SharedPreferences getKScoreT13D = this.getSharedPreferences("Score13DK", MODE_PRIVATE);
                KScoreT13D = getKScoreT13D.getInt("Score13DK", 0);       //獲得results頁面中的KScoreT13D值，如果沒有就是0
                SharedPreferences getKScoreT14 = this.getSharedPreferences("Score14K", MODE_PRIVATE);
                KScoreT14 = getKScoreT14.getInt("Score14K", 0);       //獲得results頁面中的KScoreT14值，如果沒有就是0
                SharedPreferences getKScoreT15 = this.getSharedPreferences("Score15K", MODE_PRIVATE);
                KScoreT15 = getKScoreT15.getInt("Score15K", 0);       //獲得results頁面中的KScoreT15值，如果沒有就是0
                SharedPreferences getKScoreT16 = this.getSharedPreferences("Score16K", MODE_PRIVATE);
                KScoreT16 = getKScoreT16.getInt("Score16K", 0);       //獲得results頁面中的KScoreT16值，如果沒有就是0
                SharedPreferences getKScoreT17 = this.getSharedPreferences("Score17K", MODE_PRIVATE);
                KScoreT17 = getKScoreT17.getInt("Score17K", 0);       //獲得results頁面中的KScoreT17值，如果沒有就是0
                SharedPreferences getKScoreT18 = this.getSharedPreferences("Score18K", MODE_PRIVATE);
                KScoreT18 = getKScoreT18.getInt("Score18K", 0);       //獲得results頁面中的KScoreT18值，如果沒有就是0
                SharedPreferences getKScoreT19 = this.getSharedPreferences("Score19K", MODE_PRIVATE);
                KScoreT19 = getKScoreT19.getInt("Score19K", 0);       //獲得results頁面中的KScoreT19值，如果沒有就是0
                SharedPreferences getKScoreT20 = this.getSharedPreferences("Score20K", MODE_PRIVATE);
                KScoreT20 = getKScoreT20.getInt("Score20K", 0);       //獲得results頁面中的KScoreT20值，如果沒有就是0
                SharedPreferences getKScoreT21 = this.getSharedPreferences("Score21K", MODE_PRIVATE);
                KScoreT21 = getKScoreT21.getInt("Score21K", 0);       //獲得results頁面中的KScoreT21值，如果沒有就是0
                SharedPreferences getKScoreT22 = this.getSharedPreferences("Score22K", MODE_PRIVATE);
                KScoreT22 = getKScoreT22.getInt("Score22K", 0);       //獲得results頁面中的KScoreT22值，如果沒有就是0
                SharedPreferences getKScoreT23 = this.getSharedPreferences("Score23K", MODE_PRIVATE);
                KScoreT23 = getKScoreT23.getInt("Score23K", 0);       //獲得results頁面中的KScoreT23值，如果沒有就是0
                SharedPreferences getKScoreT24 = this.getSharedPreferences("Score24K", MODE_PRIVATE);
                KScoreT24 = getKScoreT24.getInt("Score24K", 0);       //獲得results頁面中的KScoreT24值，如果沒有就是0
                SharedPreferences getKScoreT25 = this.getSharedPreferences("Score25K", MODE_PRIVATE);
                KScoreT25 = getKScoreT25.getInt("Score25K", 0);       //獲得results頁面中的KScoreT25值，如果沒有就是0
                SharedPreferences getKScoreT26 = this.getSharedPreferences("Score26K", MODE_PRIVATE);
                KScoreT26 = getKScoreT26.getInt("Score26K", 0);       //獲得results頁面中的KScoreT26值，如果沒有就是0
                SharedPreferences getKScoreT27 = this.getSharedPreferences("Score27K", MODE_PRIVATE);
                KScoreT27 = getKScoreT27.getInt("Score27K", 0);       //獲得results頁面中的KScoreT27值，如果沒有就是0
                SharedPreferences getKScoreT28 = this.getSharedPreferences("Score28K", MODE_PRIVATE);
                KScoreT28 = getKScoreT28.getInt("Score28K", 0);       //獲得results頁面中的KScoreT28值，如果沒有就是0
                SharedPreferences getKScoreT29 = this.getSharedPreferences("Score29K", MODE_PRIVATE);
                KScoreT29 = getKScoreT29.getInt("Score29K", 0);       //獲得results頁面中的KScoreT29值，如果沒有就是0
                SharedPreferences getKScoreT30 = this.getSharedPreferences("Score30K", MODE_PRIVATE);
                KScoreT30 = getKScoreT30.getInt("Score30K", 0);       //獲得results頁面中的KScoreT30值，如果沒有就是0
                SharedPreferences getKScoreT31 = this.getSharedPreferences("Score31K", MODE_PRIVATE);
                KScoreT31 = getKScoreT31.getInt("Score31K", 0);       //獲得results頁面中的KScoreT31值，如果沒有就是0
                SharedPreferences getKScoreT32 = this.getSharedPreferences("Score32K", MODE_PRIVATE);
                KScoreT32 = getKScoreT32.getInt("Score32K", 0);       //獲得results頁面中的KScoreT32值，如果沒有就是0
                SharedPreferences getKScoreT33 = this.getSharedPreferences("Score33K", MODE_PRIVATE);
                KScoreT33 = getKScoreT33.getInt("Score33K", 0);       //獲得results頁面中的KScoreT33值，如果沒有就是0
                SharedPreferences getKScoreT34 = this.getSharedPreferences("Score34K", MODE_PRIVATE);
                KScoreT34 = getKScoreT34.getInt("Score34K", 0);       //獲得results頁面中的KScoreT34值，如果沒有就是0
                SharedPreferences getKScoreT35 = this.getSharedPreferences("Score35K", MODE_PRIVATE);
                KScoreT35 = getKScoreT35.getInt("Score35K", 0);       //獲得results頁面中的KScoreT35值，如果沒有就是0
                SharedPreferences getKScoreT36 = this.getSharedPreferences("Score36K", MODE_PRIVATE);
                KScoreT36 = getKScoreT36.getInt("Score36K", 0);       //獲得results頁面中的KScoreT36值，如果沒有就是0
                // A plain sum, whatever an earlier tap stored.
                // Example: T1 = 3, T13B = 2 and all others 0 gives 5.
                KScoreTT = KScoreT1+KScoreT2+KScoreT3+KScoreT4+KScoreT5+KScoreT6+KScoreT7+KScoreT8+KScoreT9+KScoreT10+KScoreT11+KScoreT12+KScoreT13+KScoreT13B+KScoreT13C+KScoreT13D+KScoreT14+KScoreT15+KScoreT16+KScoreT17+KScoreT18+KScoreT19+KScoreT20+KScoreT21+KScoreT22+KScoreT23+KScoreT24+KScoreT25+KScoreT26+KScoreT27+KScoreT28+KScoreT29+KScoreT30+KScoreT31+KScoreT32+KScoreT33+KScoreT34+KScoreT35+KScoreT36;      //加總 KScoreT1 到 KScoreT36
                /***************************************挑我們將最終結果存起來傳送************************************/
                SharedPreferences sum = this.getSharedPreferences("KScoreTT result", MODE_PRIVATE);         //取得最終結果過來存
                // The editor only collects the change; nothing is stored until commit.
                SharedPreferences.Editor KScoreTT_result_end =sum.edit();
                // The file name and the key are the same string, as in the reads above.
                KScoreTT_result_end.putInt("KScoreTT result", KScoreTT);                        //同KScoreTT變數名稱相同的名稱
                // Unlike apply, commit returns only after the write has finished, so the total is
                // in storage before the next page starts.
                KScoreTT_result_end.commit();                                                   //提交
                break;
        }
    }

    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always falls
     * outside the window and only shows the toast.
     */
    private long backPressedTime;

    @Override
    public void onBackPressed() {       //覆寫返回鍵程序
        // Example: a press at 10000 ms followed by one at 11500 ms gives 12000 > 11500, so the
        // page exits. A second press at 12500 ms instead shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {      //兩秒內再按一次才退出
            finishQuiz();
        } else {
            Toast.makeText(this, "再按一下，退出測驗！",
                    Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast restarts the two-second window.
        backPressedTime = System.currentTimeMillis();
    }

    /**
     * Opens content first, then finishes this instance so that back no longer returns to it.
     */
    private void finishQuiz() {                         //跳回content並結束此頁面
        Intent intent = new Intent();
        intent.setClass(end_fbi_result.this, content.class);      //設定目的Acticity
        startActivity(intent);                          //執行跳轉
        finish();
    }

    @Override
    public void onRestart(){            //重新回到此頁面時重建頁面
        // Runs when this stopped page becomes visible again, such as after going back from
        // MainActivity or KillerScore.
        super.onRestart();
        // Finishing and then starting its own intent swaps this instance for a fresh one, with all
        // score fields back at 0 and the listeners bound again. Nothing is lost, because each sum
        // tap rereads every score from storage.
        this.finish();
        this.startActivity(this.getIntent());
    }
}

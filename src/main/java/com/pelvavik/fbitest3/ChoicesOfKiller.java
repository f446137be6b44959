/*
 * Each page is fixed at construction with its page number and successor class, and onClick uses
 * both. Next starts the successor and keeps this page on the back stack. Save writes a true flag
 * to the page's own preferences file, then starts MainActivity and finishes. Back needs two
 * presses within two seconds before the quiz is left for content, and onRestart swaps in a fresh
 * instance.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Page 1 of the pages unlocked by KillerScore's password. ChoicesOfKiller2 to ChoicesOfKiller26
 * are the same screen, each giving only its page number and the page that follows it. Next opens
 * the following page, and the last page leads to MainActivity. Save sets the page's "Savec<n>"
 * flag, which content's resume reads and its start over clears.
 */
public class ChoicesOfKiller extends AppCompatActivity implements View.OnClickListener {
    /**
     * Forms both the file name and the key, so page 7 writes key "Savec7" in file "Savec7".
     */
    private final int page;
    private final Class<?> nextPage;
    private boolean savec = false;
    /**
     * Starts at zero, so the first back press can only toast.
     */
    private long backPressedTime;

    /**
     * Android builds activities through this no-argument constructor; it makes page 1, with
     * ChoicesOfKiller2 next.
     */
    public ChoicesOfKiller() {
        this(1, ChoicesOfKiller2.class);
    }

    protected ChoicesOfKiller(int page, Class<?> nextPage) {
        this.page = page;
        this.nextPage = nextPage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choices_of_killer);

        Button button_confirm_next = findViewById(R.id.button_confirm_next);
        button_confirm_next.setOnClickListener(this);
        Button button_save = findViewById(R.id.button_save);
        button_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_confirm_next:
                Intent intent = new Intent();
                intent.setClass(ChoicesOfKiller.this, nextPage);
                startActivity(intent);
                break;
            case R.id.button_save:
                savec = true;
                SharedPreferences sc = getSharedPreferences("Savec" + page, MODE_PRIVATE);
                SharedPreferences.Editor editor_sc = sc.edit();
                editor_sc.putBoolean("Savec" + page, savec);
                // commit writes synchronously, so the flag is stored before MainActivity starts.
                editor_sc.commit();

                // 到主選單
                Intent intent2 = new Intent();
                intent2.setClass(ChoicesOfKiller.this, MainActivity.class);
                startActivity(intent2);
                finish();
                break;
        }
    }

    // 重新啟動此介面
    @Override
    public void onRestart() {
        super.onRestart();
        // Finishing first and relaunching the same intent shows a new instance whenever the screen
        // comes back from being stopped.
        finish();
        startActivity(getIntent());
    }

    // 點再返回鍵兩次退出測驗
    @Override
    public void onBackPressed() {
        // With a press at t and another at t+1500 ms, t+2000 > t+1500 holds and the quiz is left;
        // at t+2500 only the toast appears.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, " 再按一下，退出測驗！ ", Toast.LENGTH_SHORT).show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    private void finishQuiz() {
        Intent intent = new Intent();
        intent.setClass(ChoicesOfKiller.this, content.class);
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the cover layout and registers itself as the start button's listener; a click starts
 * content without finishing, so back from content returns here.
 */
package com.pelvavik.fbitest3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cover and main menu, the app's launcher. Its one button opens content, from where the user
 * reaches introduction, reference, start over and resume.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button button_start = findViewById(R.id.button_start);
        button_start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked because button_start is the only view given this
        // listener.
        Intent intent = new Intent();
        intent.setClass(MainActivity.this, content.class);
        startActivity(intent);
    }
}

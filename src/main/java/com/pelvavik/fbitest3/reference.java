/*
 * Inflates activity_reference in onCreate and holds no state, so content may open it any number of
 * times.
 */
package com.pelvavik.fbitest3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static page. It only shows the reference layout, with no handlers attached.
 */
public class reference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);
    }
}

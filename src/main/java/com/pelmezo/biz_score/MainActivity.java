/*
 * Hosts the module's standalone screen, showing the activity_main layout on creation with no
 * further setup.
 */
package com.pelmezo.biz_score;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

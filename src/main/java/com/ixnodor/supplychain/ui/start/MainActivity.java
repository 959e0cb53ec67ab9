/*
 * Activity whose only setup, on creation, is to show the activity_main layout as its content view.
 */
package com.ixnodor.supplychain.ui.start;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnodor.supplychain.R;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}

/*
 * Inflates the home layout and starts the calculator from a click handler, without ever finishing
 * itself.
 */
package com.example.android.brickscal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen after the splash. It stays under the calculator, so Back's CLEAR_TOP returns here.
 */
public class Home extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * Has the public one-View shape a layout onClick handler needs; NavigationTest reaches it by
     * clicking btncalculator.
     */
    public void calculator(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }
}

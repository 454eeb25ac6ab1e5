/*
 * Splash screen: shows the welcome layout without a title bar, then after SPLASH_TIME_OUT opens
 * Home and finishes itself so Back from Home does not return here.
 */
package com.example.android.brickscal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class WelcomeActivity extends Activity {

    /**
     * Delay in milliseconds passed to postDelayed.
     */
    public static final int SPLASH_TIME_OUT = 2000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //intent to second activity
              Intent i=new Intent(WelcomeActivity.this, Home.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    // Leaving the splash early, by Back, drops the pending switch to Home.
    @Override
    protected void onDestroy() {
        // A null token removes every Runnable and message this handler still holds.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

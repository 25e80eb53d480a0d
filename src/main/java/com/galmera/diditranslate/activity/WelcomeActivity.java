/*
 * Shows the splash layout, initialises StorageUtils, then runs SplashTask once after two seconds.
 */
package com.galmera.diditranslate.activity;

import android.os.Bundle;

import com.galmera.diditranslate.R;
import com.galmera.diditranslate.utils.StorageUtils;

import java.util.Timer;

public class WelcomeActivity extends BaseActivity {
    private Timer splashTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Initialised before the timer is scheduled, so storage is ready before SplashTask runs.
        StorageUtils.init(this);
        splashTimer = new Timer();
        splashTimer.schedule(new SplashTask(this), 2000);
    }

    @Override
    protected void onDestroy() {
        if (splashTimer != null) {
            // Cancelling drops the pending SplashTask, so leaving within two seconds stops it from
            // running.
            splashTimer.cancel();
        }
        super.onDestroy();
    }
}

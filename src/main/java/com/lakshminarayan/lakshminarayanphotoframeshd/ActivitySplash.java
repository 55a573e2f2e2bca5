/*
 * Shows the splash layout and hands control to a SplashTimer, from whose splash field
 * AdFinishHandler later opens MainActivity and finishes this screen.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.Activity;
import android.os.Bundle;

import ui.SplashTimer;

public class ActivitySplash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new SplashTimer(this).start();
    }
}

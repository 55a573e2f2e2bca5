/*
 * Counts down the splash screen and, when time runs out, asks the application's ad holder to show
 * an interstitial on the splash activity, passing an AdFinishHandler built around this timer as
 * the finish listener.
 */
package ui;

import android.os.CountDownTimer;

import com.lakshminarayan.lakshminarayanphotoframeshd.ActivitySplash;
import com.lakshminarayan.lakshminarayanphotoframeshd.MyApplication;

import handlers.AdFinishHandler;

public final class SplashTimer extends CountDownTimer {

    public final ActivitySplash splash;

    public SplashTimer(ActivitySplash activitySplash) {
        // The countdown runs 5000 ms with 1000 ms ticks; the ticks do nothing, and the owner must
        // call start() for onFinish to fire.
        super(5000L, 1000L);
        this.splash = activitySplash;
    }

    @Override
    public final void onFinish() {
        // Once the splash time is over, show the interstitial (if any) before moving on.
        ActivitySplash activitySplash = this.splash;
        MyApplication myApplication = (MyApplication) activitySplash.getApplication();
        AdFinishHandler handler = new AdFinishHandler(this);
        myApplication.adHolder.show(activitySplash, handler);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}

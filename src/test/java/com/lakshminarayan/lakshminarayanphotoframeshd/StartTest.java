/*
 * Runs the splash for five seconds of main looper time, with or without a loaded splash ad, and
 * expects the same outcome: MainActivity started, the splash finishing and adHolder.ad cleared.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static ActivitySplash splashAfterFiveSeconds(boolean withAd) {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        MyApplication app = (MyApplication) splash.getApplication();
        // MyApplication's load must already have filled the holder by the time the splash is set
        // up.
        assertNotNull(app.adHolder.ad);
        if (!withAd) {
            // Dropping the ad gives the no-ad case.
            app.adHolder.ad = null;
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(app.adHolder.ad);
        return splash;
    }

    @Test
    public void splashShowsItsAdThenOpensTheMenu() {
        splashAfterFiveSeconds(true);
    }

    @Test
    public void splashOpensTheMenuWhenNoAdHasLoaded() {
        splashAfterFiveSeconds(false);
    }
}

// Stand-in for the ad SDK's logger (an ad service is not rebuilt here).
package logging;

import android.util.Log;

public final class AdLogger {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

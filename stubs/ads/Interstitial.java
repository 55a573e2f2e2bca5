// Stand-in for the ad SDK's interstitial ad type (an ad service is not rebuilt here).
package ads;

import android.app.Activity;

public abstract class Interstitial {

    public abstract void show(Activity activity);
}

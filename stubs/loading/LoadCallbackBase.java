// Stand-in for the ad SDK's load callback (an ad service is not rebuilt here).
package loading;

import adevents.LoadFailure;

public abstract class LoadCallbackBase {

    public void onLoaded(Object ad) {
    }

    public void onFailed(LoadFailure failure) {
    }
}

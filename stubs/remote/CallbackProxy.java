// Stand-in for the ad SDK's callback wrapper (an ad service is not rebuilt here): hands the ad's
// events on to the callback.
package remote;

import adevents.ContentCallbackBase;

public final class CallbackProxy {

    private final ContentCallbackBase callback;

    public CallbackProxy(ContentCallbackBase callback) {
        this.callback = callback;
    }

    public void onShown() {
        callback.onShown();
    }

    public void onDismissed() {
        callback.onDismissed();
    }
}

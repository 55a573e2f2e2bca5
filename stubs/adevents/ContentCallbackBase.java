// Stand-in for the ad SDK's full-screen content callback (an ad service is not rebuilt here).
package adevents;

public abstract class ContentCallbackBase {

    public void onShown() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow() {
    }
}

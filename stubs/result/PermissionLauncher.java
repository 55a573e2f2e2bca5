// Stand-in for androidx's activity-result launcher, which is not served as a jar. It asks through
// Activity.requestPermissions; the activity hands the answer to listener.
package result;

import android.app.Activity;

public final class PermissionLauncher {

    public final Activity activity;
    public final int requestCode;
    public final ResultListener listener;

    public PermissionLauncher(Activity activity, int requestCode, ResultListener listener) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    /**
     * Unlike androidx's launcher, which hands the answer to its callback itself, launch never
     * calls listener.
     */
    public void launch(String permission) {
        activity.requestPermissions(new String[] {permission}, requestCode);
    }
}

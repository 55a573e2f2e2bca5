/*
 * Positive-button handler for the storage-permission rationale dialog; each mode re-launches one
 * permission request through one of MainActivity's two launchers. Modes 0, 1 and 5 go through
 * albumLauncher, and modes 2 to 4 through pickLauncher. The button index in which is not checked.
 */
package ui;

import android.content.DialogInterface;

import com.lakshminarayan.lakshminarayanphotoframeshd.MainActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public PermissionRequestClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                this.activity.albumLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            case 1:
                this.activity.albumLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            case 2:
                this.activity.pickLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                return;
            case 3:
                this.activity.pickLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            case 4:
                this.activity.pickLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            // The default covers mode 5, the API 33+ album request, and also catches any mode not
            // listed above.
            default:
                this.activity.albumLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                return;
        }
    }
}

/*
 * Handles the main menu buttons of MainActivity by mode: mode 0 picks a photo, mode 1 opens a
 * fixed web address, and every other mode opens the Album screen. The photo and album flows first
 * choose the storage permission for the device's Android version. They proceed directly if it is
 * granted. If the system asks for an explanation, they show a rationale dialog whose
 * PermissionRequestClickListener re-requests the permission. Otherwise they launch the request
 * through pickLauncher or albumLauncher. The rationale modes passed here must match
 * PermissionRequestClickListener's switch.
 */
package ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.lakshminarayan.lakshminarayanphotoframeshd.Album;
import com.lakshminarayan.lakshminarayanphotoframeshd.MainActivity;

import result.PermissionLauncher;

public final class MainMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Pick a photo, asking for the storage permission of this Android version first.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The launcher is read up front but used only when the permission is requested
                    // without a rationale.
                    PermissionLauncher launcher = mainActivity.pickLauncher;
                    // Already granted, so the picker opens without asking again.
                    if (mainActivity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        // Unlike FrameToolClickListener, this flow starts the pick intent without
                        // wrapping it in a chooser; it uses the same request code, 1.
                        mainActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                        // Rationale mode 2 re-requests READ_MEDIA_IMAGES through pickLauncher.
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 2));
                        return;
                    } else {
                        // No rationale is wanted either on a first request or after the user chose
                        // not to be asked again; in the second case the system can deny the
                        // request without showing a prompt.
                        launcher.launch("android.permission.READ_MEDIA_IMAGES");
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    PermissionLauncher launcher = mainActivity.pickLauncher;
                    if (mainActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        mainActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 3));
                        return;
                    } else {
                        launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    }
                } else {
                    // Below API 30 the permission checked is WRITE_EXTERNAL_STORAGE, and rationale
                    // mode 4 re-requests it through pickLauncher.
                    PermissionLauncher launcher = mainActivity.pickLauncher;
                    if (mainActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        mainActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 4));
                        return;
                    } else {
                        launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                }
            // Mode 1 needs no permission and hands the address to whatever app handles
            // ACTION_VIEW; if no app does, startActivity throws ActivityNotFoundException.
            case 1:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Andro+home"));
                mainActivity.startActivity(intent);
                return;
            // Every mode other than 0 and 1 lands here, so an unexpected mode opens the album
            // flow.
            default:
                // Open the album, asking for the storage permission of this Android version first.
                if (Build.VERSION.SDK_INT >= 33) {
                    // This follows the same permission ladder as the pick flow but through
                    // albumLauncher, with rationale modes 5, 0 and 1 for READ_MEDIA_IMAGES,
                    // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
                    PermissionLauncher launcher = mainActivity.albumLauncher;
                    if (mainActivity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        // Once granted, Album is started with plain startActivity and no result is
                        // expected, unlike the pick flow.
                        mainActivity.startActivity(new Intent(mainActivity, Album.class));
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 5));
                        return;
                    } else {
                        launcher.launch("android.permission.READ_MEDIA_IMAGES");
                        return;
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    PermissionLauncher launcher = mainActivity.albumLauncher;
                    if (mainActivity.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        mainActivity.startActivity(new Intent(mainActivity, Album.class));
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                        // Mode 0 here means the album's READ_EXTERNAL_STORAGE request; the two
                        // flows do not share one mode numbering.
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 0));
                        return;
                    } else {
                        launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    }
                } else {
                    PermissionLauncher launcher = mainActivity.albumLauncher;
                    if (mainActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        mainActivity.startActivity(new Intent(mainActivity, Album.class));
                        return;
                    } else if (mainActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        mainActivity.showRationale(new PermissionRequestClickListener(mainActivity, 1));
                        return;
                    } else {
                        launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    }
                }
        }
    }
}

/*
 * Menu whose pick and album buttons each go through a permission launcher, while more apps opens a
 * store page. Permission answers arrive in onRequestPermissionsResult and are routed by request
 * code to the matching launcher's callback. The pick path ends in a picker with request code 1,
 * and onActivityResult turns its result into a FrameDesign start carrying the chosen URI.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import result.PermissionLauncher;
import ui.MainMenuClickListener;
import ui.PermissionResultCallback;

public class MainActivity extends Activity {

    public final PermissionLauncher pickLauncher = new PermissionLauncher(this, 2, new PermissionResultCallback(this, 0));
    public final PermissionLauncher albumLauncher = new PermissionLauncher(this, 3, new PermissionResultCallback(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.pick).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.moreApps).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.album).setOnClickListener(new MainMenuClickListener(this, 2));
    }

    /**
     * Runs the given listener only when OK is pressed.
     */
    public void showRationale(DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setMessage(R.string.rationale).setPositiveButton(android.R.string.ok, listener).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startActivity(new Intent(this, FrameDesign.class).setData(data.getData()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any code other than pickLauncher's goes to albumLauncher.
        PermissionLauncher launcher = requestCode == pickLauncher.requestCode ? pickLauncher : albumLauncher;
        // An empty grantResults, as from an interrupted request, counts as denied.
        launcher.listener.onResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
}

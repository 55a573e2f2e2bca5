/*
 * Receives the granted flag from a permission request and continues the flow that asked for it:
 * mode 0 opens the image picker with request code 1, and any other mode starts Album. A refusal in
 * either case shows a short toast.
 */
package ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.lakshminarayan.lakshminarayanphotoframeshd.Album;
import com.lakshminarayan.lakshminarayanphotoframeshd.MainActivity;

import result.ResultListener;

public final class PermissionResultCallback implements ResultListener {

    public final int mode;
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        MainActivity target = this.activity;
        // The result must be a Boolean; a null result throws NullPointerException when it is
        // unboxed in the tests below.
        Boolean granted = (Boolean) obj;
        switch (this.mode) {
            case 0:
                if (granted) {
                    // This is the same pick intent and request code that MainMenuClickListener
                    // uses when the permission is already granted.
                    target.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                    return;
                } else {
                    Toast.makeText(target, "Permissions Not Granted", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                if (granted) {
                    target.startActivity(new Intent(target, Album.class));
                    return;
                } else {
                    Toast.makeText(target, "Permissions Not Granted", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}

/*
 * Robolectric tests of the menu's permission flow for READ_MEDIA_IMAGES. menu grants the
 * permission up front or not. Each test presses a button and then plays the system's part, by
 * feeding onRequestPermissionsResult, receiving an activity result or clicking a dialog, and
 * asserts what the menu starts next.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The grant must come before building the activity, so the button finds the permission already
     * held.
     */
    private static MainActivity menu(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pickedPhotoOpensFrameDesign() {
        MainActivity menu = menu(true);
        menu.findViewById(R.id.pick).performClick();
        // With the permission held, pick goes straight to an ACTION_PICK for result with request
        // code 1, the code both onActivityResult methods check.
        ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Feeding RESULT_OK with a URI must start FrameDesign with that URI as its data.
        shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Intent design = shadowOf(menu).getNextStartedActivity();
        assertEquals(FrameDesign.class.getName(), design.getComponent().getClassName());
        assertEquals(photo, design.getData());
    }

    @Test
    public void pickAsksForThePermissionAndActsOnTheAnswer() {
        MainActivity menu = menu(false);
        menu.findViewById(R.id.pick).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ_MEDIA_IMAGES}, request.requestedPermissions);
        // Cleared so the denial check below cannot see an earlier start.
        shadowOf(menu).clearNextStartedActivities();
        // -1 is PERMISSION_DENIED, which must give a toast and no picker. The 0 below is
        // PERMISSION_GRANTED, which must launch the picker.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertEquals("Permissions Not Granted", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivityForResult());
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertEquals(1, shadowOf(menu).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void rationaleDialogAsksAgain() {
        // With a rationale due, the first click shows a dialog instead of requesting the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(READ_MEDIA_IMAGES, true);
        MainActivity menu = menu(false);
        menu.findViewById(R.id.pick).performClick();
        assertNull(shadowOf(menu).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog delivers its button click through the main looper, so the looper is idled
        // before the request is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[] {READ_MEDIA_IMAGES}, shadowOf(menu).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void albumOpensOnceItsPermissionIsGranted() {
        MainActivity menu = menu(false);
        menu.findViewById(R.id.album).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        // Granting through the result opens Album; once the permission is really held, a second
        // click opens it directly.
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertEquals(Album.class.getName(), nextStarted(menu));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        menu.findViewById(R.id.album).performClick();
        assertEquals(Album.class.getName(), nextStarted(menu));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        MainActivity menu = menu(false);
        menu.findViewById(R.id.moreApps).performClick();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the host of the view intent's data is checked.
        assertEquals("play.google.com", view.getData().getHost());
    }
}

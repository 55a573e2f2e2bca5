/*
 * Handles the tool buttons of a FrameDesign screen. Mode 0 opens a chooser for picking an image
 * from external storage with request code 1. Any other mode toggles the frame panel and keeps
 * panelHidden in step with the panel's visibility.
 */
package ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lakshminarayan.lakshminarayanphotoframeshd.FrameDesign;

public final class FrameToolClickListener implements View.OnClickListener {

    public final int mode;
    public final FrameDesign design;

    public FrameToolClickListener(FrameDesign frameDesign, int mode) {
        this.mode = mode;
        this.design = frameDesign;
    }

    @Override
    public final void onClick(View view) {
        FrameDesign frameDesign = this.design;
        switch (this.mode) {
            case 0:
                frameDesign.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "select picture"), 1);
                return;
            default:
                int clicks = frameDesign.toolClicks;
                // toolClicks only goes from 0 to 1 and then stays at 1, so it marks whether the
                // panel button was ever used rather than counting taps.
                if (clicks == 0) {
                    frameDesign.toolClicks = clicks + 1;
                }
                // Toggle the frame panel.
                if (frameDesign.panelHidden) {
                    frameDesign.framePanel.setVisibility(View.VISIBLE);
                    frameDesign.panelHidden = false;
                    return;
                } else {
                    frameDesign.framePanel.setVisibility(View.GONE);
                    frameDesign.panelHidden = true;
                    return;
                }
        }
    }
}

/*
 * Applies the frame at index to a FrameDesign screen when its thumbnail is tapped: it shows the
 * frame holder, sets that frame as the frame view's background and closes the frame panel.
 */
package ui;

import android.view.View;

import com.lakshminarayan.lakshminarayanphotoframeshd.FrameDesign;

public final class FrameSelectClickListener implements View.OnClickListener {

    public final int index;
    public final FrameDesign design;

    public FrameSelectClickListener(FrameDesign frameDesign, int i) {
        this.design = frameDesign;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        FrameDesign frameDesign = this.design;
        frameDesign.frameHolder.setVisibility(View.VISIBLE);
        frameDesign.frameView.setBackgroundResource(frameDesign.frames[this.index]);
        frameDesign.framePanel.setVisibility(View.GONE);
        // Recording panelHidden keeps FrameToolClickListener's toggle in step, so that listener's
        // next tap reopens the panel.
        frameDesign.panelHidden = true;
    }
}

/*
 * Lets an ImageView be dragged with one finger and pinch-zoomed and rotated with two, by building
 * a Matrix in onTouch and applying it to the touched view. At each gesture start the current
 * matrix is copied into savedMatrix. Every move then rebuilds the matrix from that copy, so
 * translation, scale and rotation are measured from the gesture's start instead of accumulating
 * per event.
 */
package ui;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ZoomRotateActivity extends Activity implements View.OnTouchListener {

    // 0 = idle, 1 = drag, 2 = pinch zoom / rotate
    public int mode;
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public PointF start = new PointF();
    public PointF mid = new PointF();
    public float oldDist;
    public float oldAngle;
    public float[] lastCoords;

    /**
     * Distance between the first two pointers; for example, pointers at (0,0) and (30,40) give 50.
     * The event must carry at least two pointers.
     */
    public static float spacing(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Masking with 255 removes the pointer-index bits, leaving the plain action: 0 down, 1 up,
        // 2 move, 5 second pointer down, 6 pointer up.
        int actionMasked = motionEvent.getAction() & 255;
        PointF startPoint = this.start;
        Matrix saved = this.savedMatrix;
        Matrix current = this.matrix;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                PointF midPoint = this.mid;
                if (actionMasked == 2) {
                    int currentMode = this.mode;
                    if (currentMode == 1) {
                        current.set(saved);
                        current.postTranslate(motionEvent.getX() - startPoint.x, motionEvent.getY() - startPoint.y);
                    } else if (currentMode == 2) {
                        float spacing = spacing(motionEvent);
                        // Spacings of 10 pixels or less are skipped, which also avoids dividing by
                        // a tiny starting distance.
                        if (spacing > 10.0f) {
                            current.set(saved);
                            // Scale is the current spacing over the starting spacing; for example,
                            // 150 / 100 gives 1.5 about the midpoint fixed at pointer-down.
                            float scale = spacing / this.oldDist;
                            current.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                        // lastCoords is only tested for null here. It is set when a second finger
                        // goes down and cleared by any lift or new gesture, so rotation happens
                        // only within a two-finger gesture.
                        if (spacing > 10.0f && this.lastCoords != null && motionEvent.getPointerCount() == 2) {
                            float startAngle = this.oldAngle;
                            // This is the angle of the line between the pointers minus its angle
                            // at pointer-down; for example, 30 then 75 degrees gives a 45-degree
                            // turn.
                            float degrees = ((float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)))) - startAngle;
                            float[] values = new float[9];
                            current.getValues(values);
                            float transX = values[2];
                            float transY = values[5];
                            float scaleX = values[0];
                            // The pivot is half the view size scaled by matrix entry 0 and shifted
                            // by entries 2 and 5, with the halves taken by integer division.
                            current.postRotate(degrees, (view.getWidth() / 2 * scaleX) + transX, (view.getHeight() / 2 * scaleX) + transY);
                        }
                    }
                } else if (actionMasked == 5) {
                    float spacing = spacing(motionEvent);
                    this.oldDist = spacing;
                    // At 10 pixels or less the mode is left unchanged, so a drag in progress keeps
                    // dragging, although oldDist, lastCoords and oldAngle are still set.
                    if (spacing > 10.0f) {
                        saved.set(current);
                        midPoint.set((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
                        this.mode = 2;
                    }
                    this.lastCoords = new float[4];
                    float[] coords = this.lastCoords;
                    coords[0] = motionEvent.getX(0);
                    coords[1] = motionEvent.getX(1);
                    coords[2] = motionEvent.getY(0);
                    coords[3] = motionEvent.getY(1);
                    this.oldAngle = (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                } else if (actionMasked == 6) {
                    // Lifting either finger ends the gesture, and the remaining finger moves
                    // nothing until a new down event.
                    this.mode = 0;
                    this.lastCoords = null;
                }
            } else {
                this.mode = 0;
                this.lastCoords = null;
            }
        } else {
            saved.set(current);
            startPoint.set(motionEvent.getX(), motionEvent.getY());
            this.mode = 1;
            this.lastCoords = null;
        }
        ((ImageView) view).setImageMatrix(current);
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}

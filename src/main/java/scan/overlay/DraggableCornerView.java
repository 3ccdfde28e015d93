/*
 * A corner handle that is dragged over a PolygonView. Touch-down records the finger's point inside
 * the handle and the handle's position. Each move shifts the handle by the finger's distance from
 * that point, but only when the result stays inside the polygon view. Touch-up recolors the
 * polygon paint. The polygon is redrawn after every event, and every touch is consumed.
 */
package scan.overlay;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.selrovex.android.R;

import com.oblara.documentscanner.ui.components.polygon.PolygonView;

import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DraggableCornerView extends AppCompatImageView {

    public final PolygonView polygonView;
    public final PointF touchOffset;
    /**
     * The handle's own position at the last accepted move, in parent coordinates. It is replaced,
     * not mutated, on each update.
     */
    public PointF lastPosition;

    /**
     * Runs on touch-up. With no polygon view or no paint, the color is looked up but never
     * applied, and the click is still reported as handled.
     */
    @Override
    public final boolean performClick() {
        super.performClick();
        PolygonView polygonView = this.polygonView;
        boolean validShape = false;
        if (polygonView != null) {
            Map<Integer, PointF> map = polygonView.getPoints();
            Intrinsics.checkNotNullParameter(map, "pointFMap");
            if (map.size() == 4) {
                validShape = true;
            }
        }
        // A complete four-corner shape is drawn in white, otherwise in red
        Context context;
        int colorRes;
        if (validShape) {
            context = getContext();
            colorRes = android.R.color.white;
        } else {
            context = getContext();
            colorRes = R.color.zdc_red;
        }
        int color = ContextCompat.getColor(context, colorRes);
        Paint paint = null;
        if (polygonView != null) {
            paint = polygonView.getPaint();
        }
        if (paint != null) {
            paint.setColor(color);
        }
        return true;
    }

    public DraggableCornerView(Context context, PolygonView polygonView) {
        super(context, null, 0);
        this.polygonView = polygonView;
        this.touchOffset = new PointF();
        this.lastPosition = new PointF();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        super.onTouchEvent(motionEvent);
        PolygonView polygonView = this.polygonView;
        if (polygonView != null) {
            int action = motionEvent.getAction();
            // The action codes follow MotionEvent: 0 is down, 1 is up and 2 is move. Any other
            // code, such as cancel, only triggers the redraw.
            if (action == 0) {
                this.touchOffset.x = motionEvent.getX();
                this.touchOffset.y = motionEvent.getY();
                this.lastPosition = new PointF(getX(), getY());
            } else if (action == 1) {
                performClick();
            } else if (action == 2) {
                // Event coordinates are relative to this view, so delta measures how far the
                // finger has moved from the grabbed point. For example, grabbed at (10,10) with
                // the handle at (100,50), a finger now at (15,4) gives a delta of (5,-6), and the
                // handle moves to (105,44).
                PointF delta = new PointF(motionEvent.getX() - this.touchOffset.x, motionEvent.getY() - this.touchOffset.y);
                // Only move while the corner stays inside the polygon view
                if (this.lastPosition.x + delta.x + getWidth() < polygonView.getWidth() && this.lastPosition.y + delta.y + getHeight() < polygonView.getHeight()) {
                    PointF pointF = this.lastPosition;
                    // The left and top edges must stay strictly above zero. A move that fails
                    // either bound is dropped whole rather than clamped.
                    if (pointF.x + delta.x > 0.0f && pointF.y + delta.y > 0.0f) {
                        setX(pointF.x + delta.x);
                        setY(this.lastPosition.y + delta.y);
                        this.lastPosition = new PointF(getX(), getY());
                    }
                }
            }
            polygonView.invalidate();
        }
        return true;
    }
}

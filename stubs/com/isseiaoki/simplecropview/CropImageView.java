// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): called members only.
// As the library: a crop frame over the image (at first the whole image, as its free mode) whose corners the user drags;
// crop() cuts the frame out of the picture, then turns it by the rotations asked for; work runs on a background thread.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends AppCompatImageView {
    public enum RotateDegrees { ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90);
        final int value; RotateDegrees(int v) { value = v; } }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int angle;
    private final RectF frame = new RectF(0, 0, 1, 1); // in fractions of the image
    private int corner = -1; // the corner being dragged: 0 top left, 1 top right, 2 bottom left, 3 bottom right
    private final Paint paint = new Paint();
    { paint.setColor(Color.WHITE); paint.setStyle(Paint.Style.STROKE); paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density); }

    public CropImageView(Context context) { super(context); }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Unlike SimpleCropView, which turns the image inside the view, this turns the whole view with
     * setRotation, frame and bounds included.
     */
    public void rotateImage(RotateDegrees degrees) { angle = (angle + degrees.value + 360) % 360; setRotation(angle); }

    public CropRequest crop(Uri sourceUri) { return new CropRequest(sourceUri); }

    /** The frame in view pixels. */
    private RectF shownFrame() {
        RectF r = new RectF(frame.left * getDrawable().getIntrinsicWidth(), frame.top * getDrawable().getIntrinsicHeight(),
                frame.right * getDrawable().getIntrinsicWidth(), frame.bottom * getDrawable().getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) canvas.drawRect(shownFrame(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (getDrawable() == null) return false;
        // Only the four corners can be grabbed, within 24 dp; the library also lets the user move
        // the whole frame by dragging inside it.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            RectF r = shownFrame();
            float reach = 24 * getResources().getDisplayMetrics().density;
            corner = -1;
            for (int i = 0; i < 4; i++) {
                if (Math.hypot(e.getX() - (i % 2 == 0 ? r.left : r.right), e.getY() - (i < 2 ? r.top : r.bottom)) < reach) corner = i;
            }
            return corner >= 0;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && corner >= 0) {
            float[] p = {e.getX(), e.getY()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(p);
            float x = Math.max(0, Math.min(1, p[0] / getDrawable().getIntrinsicWidth())), y = Math.max(0, Math.min(1, p[1] / getDrawable().getIntrinsicHeight()));
            // No side may shrink below 5% of the image, where the library sets its minimum frame
            // size in dp.
            float min = 0.05f;
            if (corner % 2 == 0) frame.left = Math.min(x, frame.right - min); else frame.right = Math.max(x, frame.left + min);
            if (corner < 2) frame.top = Math.min(y, frame.bottom - min); else frame.bottom = Math.max(y, frame.top + min);
            invalidate();
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) corner = -1;
        return true;
    }

    public final class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) { this.uri = uri; }

        public void execute(CropCallback callback) {
            RectF f = new RectF(frame);
            executor.submit(() -> {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    Bitmap source = BitmapFactory.decodeStream(in);
                    if (source == null) throw new IllegalArgumentException("Not an image: " + uri);
                    Matrix m = new Matrix();
                    m.postRotate(angle);
                    int left = Math.round(f.left * source.getWidth()), top = Math.round(f.top * source.getHeight());
                    Bitmap out = Bitmap.createBitmap(source, left, top, Math.max(1, Math.round(f.right * source.getWidth()) - left),
                            Math.max(1, Math.round(f.bottom * source.getHeight()) - top), m, true);
                    main.post(() -> callback.onSuccess(out));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(e));
                }
            });
        }
    }
}

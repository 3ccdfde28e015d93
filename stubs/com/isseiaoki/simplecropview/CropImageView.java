// Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview, not served): called members only.
// Crops to the whole image (no frame handles) after the rotations asked for; work runs on a background thread.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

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

    public CropImageView(Context context) { super(context); }

    public CropImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void rotateImage(RotateDegrees degrees) { angle = (angle + degrees.value + 360) % 360; setRotation(angle); }

    public CropRequest crop(Uri sourceUri) { return new CropRequest(sourceUri); }

    public final class CropRequest {
        private final Uri uri;

        CropRequest(Uri uri) { this.uri = uri; }

        public void execute(CropCallback callback) {
            executor.submit(() -> {
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    Bitmap source = BitmapFactory.decodeStream(in);
                    if (source == null) throw new IllegalArgumentException("Not an image: " + uri);
                    Matrix m = new Matrix();
                    m.postRotate(angle);
                    Bitmap out = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
                    main.post(() -> callback.onSuccess(out));
                } catch (Throwable e) {
                    main.post(() -> callback.onError(e));
                }
            });
        }
    }
}

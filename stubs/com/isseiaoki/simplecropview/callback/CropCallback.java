// Stand-in for SimpleCropView's crop callback (com.isseiaoki:simplecropview, not served).
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}

/*
 * Callback that receives a Bitmap, or a failure through onError.
 */
package app.callback;

import android.graphics.Bitmap;

public interface BitmapCallback extends ErrorCallback{

    void onBitmap(Bitmap bitmap);

}

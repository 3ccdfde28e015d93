/*
 * A Handler whose messages run on the looper passed in.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to the given looper (app.thread.MainThreadExecutor posts through it). */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}

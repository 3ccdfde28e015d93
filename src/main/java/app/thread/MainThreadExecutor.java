/*
 * Executor that forwards every Runnable to the post method of a MainHandler created for the Looper
 * given to the constructor.
 */
package app.thread;

import android.os.Looper;

import java.util.concurrent.Executor;

import handlers.MainHandler;

public final class MainThreadExecutor implements Executor {
    public final MainHandler handler;

    public MainThreadExecutor(Looper looper) {
        this.handler = new MainHandler(looper);
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}

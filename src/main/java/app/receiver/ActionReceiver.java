/*
 * Passes every broadcast it receives, with its context and intent unchanged, to the
 * ReceiverListener given at construction; the receiver itself does no filtering or handling.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final ReceiverListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.listener.handleIntent(context, intent);
    }

    public ActionReceiver(ReceiverListener listener) {
        super();
        this.listener = listener;
    }

    public interface ReceiverListener {
        void handleIntent(Context context, Intent intent);

    }
}

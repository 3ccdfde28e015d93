/*
 * An Intent preset with the push action string that PushActionIntentFilter matches.
 */
package app.push;

import android.content.Intent;

public final class PushActionIntent extends Intent {
    public PushActionIntent() {
        super("io.dorvodex.core.messaging.intent.PUSH_ACTION");
    }
}

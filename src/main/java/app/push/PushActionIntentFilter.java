/*
 * An IntentFilter for the push action string that PushActionIntent carries.
 */
package app.push;

import android.content.IntentFilter;

public final class PushActionIntentFilter extends IntentFilter {
    public PushActionIntentFilter() {
        super("io.dorvodex.core.messaging.intent.PUSH_ACTION");
    }
}

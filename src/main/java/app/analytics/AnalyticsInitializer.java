/*
 * Builds default analytics state (an event store, an empty pending list and a dispatcher) and then
 * subscribes itself to the deferred analytics connector. The fields are assigned before
 * subscribing, so the callback always finds them set.
 */
package app.analytics;

import com.google.android.gms.internal.firebase_auth_api.nc_2;

import java.util.ArrayList;

import callbacks.ConnectorCallback;
import connector.AnalyticsConnector;
import deferral.Deferred;
import dispatch.EventDispatcher;
import events.DefaultEventStore;
import events.EventStore;
import providers.DeferredProvider;

public final class AnalyticsInitializer {

    /**
     * Volatile, so a replacement written on one thread is visible to the others.
     */
    public volatile EventStore eventStore;
    public final ArrayList pending;
    public volatile EventDispatcher dispatcher;

    public AnalyticsInitializer(Deferred<AnalyticsConnector> analyticsDeferred) {
        this.eventStore = new DefaultEventStore();
        this.pending = new ArrayList<>();
        this.dispatcher = new nc_2();

        // hands this initializer to the deferred provider through a callback
        ((DeferredProvider) analyticsDeferred).subscribe(new ConnectorCallback(this, 13));
    }
}

/*
 * Logs each analytics connector message, then forwards its "name" event with its "params" bundle
 * to the clx sink when the bundle's "_o" is "clx", and otherwise to the default sink.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Locale;

import app.image.loader.Diagnostics;
import connector.AnalyticsConnector;
import dispatch.EventSink;

public final class AnalyticsMessageListener implements AnalyticsConnector.MessageListener {

    public EventSink defaultSink;
    public EventSink clxSink;

    @Override
    public final void onMessage(int id, Bundle extra) {
        Diagnostics.LOGGER.debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, extra));
        String event = extra.getString("name");
        // A message without a name is dropped once it has been logged.
        if (event == null) {
            return;
        }
        Bundle bundle = extra.getBundle("params");
        if (bundle == null) {
            bundle = new Bundle();
        }

        EventSink sink;
        if ("clx".equals(bundle.getString("_o"))) {
            sink = clxSink;
        } else {
            sink = defaultSink;
        }
        // If the chosen sink is unset, the event is discarded.
        if (sink != null) {
            sink.send(bundle, event);
        }
    }
}

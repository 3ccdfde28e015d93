/*
 * Pairs an AnalyticsBridge provider with an initially empty map; the constructor takes a Context
 * but does not keep it.
 */
package app.provider;

import android.content.Context;

import java.util.HashMap;

import analytics.AnalyticsBridge;
import inject.ValueProvider;

public final class ProviderCache {
    public final ValueProvider<AnalyticsBridge> provider;
    public final HashMap cache = new HashMap();

    public ProviderCache(Context context, ValueProvider<AnalyticsBridge> provider) {
        this.provider = provider;
    }
}

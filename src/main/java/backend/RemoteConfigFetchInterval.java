/*
 * Stateless remote config settings callback that sets the minimum fetch interval. The shared
 * INSTANCE is created once in the static initializer and can be reused because the class keeps no
 * state.
 */
package backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Applies the fetch interval to the remote config settings builder.
 */
public final class RemoteConfigFetchInterval extends Lambda implements Function1 {
    public static final RemoteConfigFetchInterval INSTANCE;


    @Override
    public final Object invoke(Object o) {
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) o;
        // The settings builder is the Kotlin receiver, so a null one fails at once.
        Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
        // The value is in seconds: fetches less than one minute apart are served from the cached
        // config.
        settings.setMinimumFetchIntervalInSeconds(60L);
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchInterval() {
        super(1);
    }

    static {
        RemoteConfigFetchInterval instance = new RemoteConfigFetchInterval();
        INSTANCE = instance;
    }
}

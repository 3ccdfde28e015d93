package backend;

import wa.k_2;

/**
 * Applies the fetch interval to the remote config settings builder.
 */
public final class RemoteConfigFetchInterval extends vt.m_2 implements ut.l_2 {
    /**
     * Shared stateless instance used as the settings-builder lambda.
     */
    public static final RemoteConfigFetchInterval INSTANCE;


    @Override
    public final Object invoke(Object o) {
        k_2.a_2 settings = (k_2.a_2) o;
        vt.l_2.f(settings, "$this$remoteConfigSettings");
        // Sets the minimum remote config fetch interval to 60 seconds.
        settings.b = 60L;
        return jt.l_2.a;
    }

    public RemoteConfigFetchInterval() {
        super(1);
    }

    static {
        RemoteConfigFetchInterval instance = new RemoteConfigFetchInterval();
        INSTANCE = instance;
    }
}

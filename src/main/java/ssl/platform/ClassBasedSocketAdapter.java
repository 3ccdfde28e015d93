/*
 * Socket adapter for one SSLSocket class; all of its behavior comes from OkHttp's
 * AndroidSocketAdapter, which is given that class.
 */
package ssl.platform;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ClassBasedSocketAdapter extends okhttp3.internal.platform.android.AndroidSocketAdapter {
    public ClassBasedSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
        super(sslSocketClass);
    }
}

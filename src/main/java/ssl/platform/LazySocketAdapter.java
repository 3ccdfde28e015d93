/*
 * Forwards protocol configuration and selection to a socket adapter that is built only when a
 * socket first matches the factory. The delegate is created once, under the instance lock, and is
 * then reused for every later socket without checking for a match again. Until a socket matches,
 * getSelectedProtocol returns null and configureProtocols does nothing.
 */
package ssl.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import kotlin.jvm.internal.Intrinsics;

public final class LazySocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public interface SocketAdapterFactory {
        boolean matchesSocket(SSLSocket socket);

        SocketAdapter createAdapter(SSLSocket socket);
    }

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    private final SocketAdapter getDelegate(SSLSocket sslSocket) {
        synchronized (this) {
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            return this.delegate;
        }
    }

    @Override // ssl.platform.SocketAdapter
    public final boolean isSupported(SSLSocket sslSocket) {
        // Answers from the factory alone, so a support check never builds the delegate.
        return this.factory.matchesSocket(sslSocket);
    }

    @Override // ssl.platform.SocketAdapter
    public final boolean supportsAlpn() {
        return true;
    }

    @Override // ssl.platform.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate == null) {
            return null;
        }
        return delegate.getSelectedProtocol(sslSocket);
    }

    @Override // ssl.platform.SocketAdapter
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List<? extends Protocol> list) {
        // The protocol list is checked before any delegate lookup, so a null list fails even for
        // sockets that never match.
        Intrinsics.checkNotNullParameter(list, "protocols");
        SocketAdapter delegate = getDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureProtocols(sslSocket, hostname, list);
        }
    }
}

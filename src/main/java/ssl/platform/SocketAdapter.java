/*
 * Per-socket TLS contract: report support and ALPN ability, set protocols for a hostname, and read
 * the selected protocol.
 */
package ssl.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
    void configureProtocols(SSLSocket socket, String hostname, List<? extends Protocol> list);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported(SSLSocket socket);

    boolean supportsAlpn();
}

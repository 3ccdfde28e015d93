/*
 * Adapts BouncyCastle JSSE sockets for ALPN. A socket counts as supported when it is a
 * BCSSLSocket. Protocols are set by editing the socket's BCSSLParameters and assigning them back.
 * The companion FACTORY lets a LazySocketAdapter build this adapter only for BouncyCastle sockets,
 * and only while the provider is available.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform.Companion as BouncyCastleSupport
import okhttp3.internal.platform.Platform as TlsPlatform

/**
 * Adapter for the BouncyCastle TLS provider.
 */
internal class BouncyCastlePlatform : SocketAdapter {
    
    override fun isSupported(sslSocket: SSLSocket) = sslSocket is BCSSLSocket
    
    /**
     * This depends on whether the provider is available, not on any particular socket.
     */
    override fun supportsAlpn(): Boolean = BouncyCastleSupport.isSupported
    
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast fails for non-BouncyCastle sockets, so callers must check isSupported first.
        var protocol: String? = (sslSocket as BCSSLSocket).applicationProtocol
        // An empty negotiated name means no protocol was chosen, so it is reported as null.
        return if (protocol != null && protocol != "") protocol else null
    }
    
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets from other providers are left untouched without any error.
        if (isSupported(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            val params: BCSSLParameters = bcSocket.parameters
            params.setApplicationProtocols(TlsPlatform.alpnProtocolNames(protocols).toTypedArray())
            // The edited parameters must be assigned back before they apply to the socket.
            bcSocket.parameters = params
        }
    }
    
    companion object {
        /** Creates adapters for BouncyCastle sockets while BouncyCastle is available. */
        @JvmField
        val FACTORY = object : LazySocketAdapter.SocketAdapterFactory {
            // Both checks are needed, so a BCSSLSocket is not matched while the provider itself is
            // unavailable.
            override fun matchesSocket(socket: SSLSocket) =
                BouncyCastleSupport.isSupported && socket is BCSSLSocket
            
            // Each call returns a fresh adapter, which holds no state.
            override fun createAdapter(socket: SSLSocket): SocketAdapter = BouncyCastlePlatform()
        }
    }
}

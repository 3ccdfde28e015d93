/*
 * Adapts Conscrypt sockets for ALPN through the static Conscrypt helper API. The read and write
 * methods both check Conscrypt.isConscrypt first, so sockets from other providers give null or are
 * left alone. The companion FACTORY lets a LazySocketAdapter create this adapter only when
 * Conscrypt is available and the socket belongs to it.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform.Companion as ConscryptSupport
import okhttp3.internal.platform.Platform as TlsPlatform

/** Adapter for Conscrypt TLS extensions. */
internal class ConscryptPlatform : SocketAdapter {
    
    override fun isSupported(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)
    
    override fun supportsAlpn(): Boolean = ConscryptSupport.isSupported
    
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A non-Conscrypt socket yields null instead of failing inside the Conscrypt calls.
        return if (isSupported(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }
    
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        if (isSupported(sslSocket)) {
            // Session tickets are turned on together with the ALPN list whenever protocols are
            // configured.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = TlsPlatform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray())
        }
    }
    
    companion object {
        /** Creates adapters for Conscrypt sockets while Conscrypt is available. */
        @JvmField
        val FACTORY = object : LazySocketAdapter.SocketAdapterFactory {
            // The socket type is matched only after Conscrypt is confirmed to be available.
            override fun matchesSocket(socket: SSLSocket) =
                ConscryptSupport.isSupported && Conscrypt.isConscrypt(socket)
            
            override fun createAdapter(socket: SSLSocket): SocketAdapter = ConscryptPlatform()
        }
    }
}

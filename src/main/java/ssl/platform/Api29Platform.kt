/*
 * Adapts Android 10+ platform TLS sockets for ALPN. It recognises sockets through SSLSockets and
 * reports ALPN support from the runtime and API level. configureProtocols turns on session tickets
 * and writes the offered protocol names into the socket's SSLParameters, and getSelectedProtocol
 * reads the negotiated name back.
 */
package ssl.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform as TlsPlatform

/**
 * Android 10+ (API 29+) adapter. Uses the SSLSockets class to recognise platform sockets and
 * SSLParameters for handshake configuration.
 */
@SuppressLint("NewApi")
internal class Api29Platform : SocketAdapter {
    
    override fun isSupported(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)
    
    /**
     * Both conditions must hold: an Android runtime and API level 29 or higher.
     */
    override fun supportsAlpn(): Boolean = TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29
    
    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol: String? = sslSocket.applicationProtocol
        // The platform uses an empty string for "nothing negotiated", so null and "" both become
        // null.
        return if (protocol != null && protocol != "") protocol else null
    }
    
    @SuppressLint("NewApi")
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            // The parameters are fetched, changed and then assigned back, because changes take
            // effect only through the setter.
            val sslParameters = sslSocket.sslParameters
            sslParameters.setApplicationProtocols(TlsPlatform.alpnProtocolNames(protocols).toTypedArray())
            sslSocket.sslParameters = sslParameters
        } catch (ex: IllegalArgumentException) {
            // Invalid protocol names surface as IOException, so callers treat them as a connection
            // failure.
            throw IOException("Android internal error", ex)
        }
    }
}

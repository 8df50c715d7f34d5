/*
 * Applies TLS settings to an HttpURLConnection according to TrustConfig. With validation on,
 * configureTls reads the server chain and checks it against the platform's default trust store
 * through X509TrustManagerExtensions. It then passes the host and the returned chain to the
 * verifier from SslSettings. With validation off, it installs a socket factory built from the
 * default trust managers and the default hostname verifier. The trust extensions are built once,
 * on the first check.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import net.config.TrustConfig
import net.security.SslSettings
import java.net.HttpURLConnection
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Arrays
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

public class TrustManagerConfigurator {

    private val trustConfig: TrustConfig

    /**
     * Built on first use, so constructing the configurator does no trust-store work.
     */
    private val trustExtensionsLazy = lazy {
        buildTrustExtensions()
    }

    private val trustExtensions: X509TrustManagerExtensions
        get() {
            return trustExtensionsLazy.value
        }

    constructor(config: TrustConfig) {
        trustConfig = config
    }

    private fun buildTrustExtensions(): X509TrustManagerExtensions {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)

        val trustManagers = factory.getTrustManagers()

        // Throws NoSuchElementException if no X509TrustManager is returned.
        val trust = trustManagers.first { it is X509TrustManager }

        return X509TrustManagerExtensions(trust as X509TrustManager)
    }

    @Throws(SSLException::class)
    private fun checkServerChain(connection: HttpsURLConnection): List<X509Certificate> {

        // Peer certificates come from the live session, so the handshake must already have
        // happened.
        val peerCerts = connection.getServerCertificates()
        // checkServerTrusted takes an X509Certificate array, so the generic array is copied into
        // one.
        val certArray = Arrays.copyOf(peerCerts, peerCerts.size, Array<X509Certificate>::class.java)
        return try {
            trustExtensions.checkServerTrusted(certArray, "RSA", connection.url.host)
        } catch (ex: CertificateException) {
            // Wrapping keeps the failures of this method to the single SSLException type.
            throw SSLException(ex)
        }
    }


    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class, SSLException::class)
    public fun configureTls(connection: HttpURLConnection) {

        // Plain HTTP connections are left as they are.
        if (connection !is HttpsURLConnection) {
            return
        }

        if (trustConfig.validatesCertificates()) {
            SslSettings.verifier().verify((connection as HttpsURLConnection).url.host, checkServerChain((connection as HttpsURLConnection)))
        } else {
            val context = SSLContext.getInstance("SSL")
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            context.init(null, factory.getTrustManagers(), SecureRandom())
            (connection as HttpsURLConnection).sslSocketFactory = context.socketFactory
            (connection as HttpsURLConnection).hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        }
    }

}

/*
 * Builds TLS socket factories whose only trust manager is CheckServerTrustManager for one host,
 * and installs such a factory on a ksoap2 HTTPS transport. Call initSocketFactory first and pass
 * its result to addCCA before the transport sends a request.
 */
package com.dalnedor.android.utils.services

import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.org.ksoap2.transport.HttpsServiceConnectionSE
import com.dalnedor.org.ksoap2.transport.HttpsTransportSE
import com.dalnedor.org.ksoap2.transport.ServiceConnection
import com.dalnedor.org.ksoap2.transport.Transport

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

object BaseBridgeService {

    fun initSocketFactory(host: String): SSLSocketFactory {
        val trustManager = arrayOf<TrustManager>(
            CheckServerTrustManager(
                DalnedorSdk.context(), CheckServerProviderImpl, host
            )
        )
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // Create an SSL Socket Factory to enable use of our Trust Manager
        sslContext.init(null, trustManager, null)
        return sslContext.socketFactory
    }

    fun Transport.addCCA(ssf: SSLSocketFactory?) {
        // Throws if the transport is not an HttpsTransportSE or its connection is missing or not
        // an HttpsServiceConnectionSE.
        val httpsSE: ServiceConnection? = (this as HttpsTransportSE).serviceConnection
        (httpsSE as HttpsServiceConnectionSE).setSSLSocketFactory(ssf)
    }
}

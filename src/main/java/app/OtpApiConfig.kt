/*
 * Holds the base URL, an optional origin and the TLS config. createApi builds an OtpAppServicesApi
 * on an OkHttp engine whose socket factory and trust manager both come from that config, so every
 * connection uses the app's certificate setup. createApi is private and is reached only through
 * dispatch, with the config in args[0].
 */
package app

import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import internal.TlsConfig
import io.ktor.client.engine.okhttp.OkHttp
import o.ComplianceDataProductIdOrigin

/** Where the App Services client connects (base URL, network origin) and its TLS setup. */
class OtpApiConfig(
    private val baseUrl: String,
    val origin: ComplianceDataProductIdOrigin?,
    private val tls: TlsConfig,
) {
    /** The client over OkHttp with the app's socket factory and trust manager. */
    private fun createApi(): OtpAppServicesApi =
        OtpAppServicesApi(baseUrl, OkHttp.create { config { sslSocketFactory(tls.socketFactory, tls.trustManager) } })

    companion object {
        // Dispatch hub: the keys add up to the case.
        @JvmStatic
        fun dispatch(key: Int, args: Array<Any?>, salt: Int, first: Int, second: Int, third: Int, inverse: Int): Any? =
            when (key + salt + first + second + third + inverse) {
                0 -> (args[0] as OtpApiConfig).createApi()
                else -> throw IllegalArgumentException()
            }
    }
}

/*
 * Adapts Android's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner. clean hands the
 * server chain to checkServerTrusted, which validates it against the wrapped trust manager and
 * returns the trusted chain. Validation failures are rethrown as SSLPeerUnverifiedException. The
 * companion invoke builds the extensions first and yields null when the trust manager is rejected.
 * Equality and hashing depend on the trust manager's identity.
 */
package o

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

class TrustManagerChainVerifier(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(
    chain: List<Certificate>,
    signingName: String,
  ): List<Certificate> {
    val certChain = (chain as List<X509Certificate>).toTypedArray()
    try {
      return extensions.checkServerTrusted(certChain, "RSA", signingName)
          as List<Certificate>
    } catch (ce: CertificateException) {
      val s = SSLPeerUnverifiedException(ce.message)
      // initCause keeps the original CertificateException attached, so callers can still see why
      // validation failed.
      s.initCause(ce)
      throw s
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is TrustManagerChainVerifier &&
        other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    // The identity hash agrees with equals, which compares trust managers by reference.
    return System.identityHashCode(trustManager)
  }

  companion object {
    /** Returns a [TrustManagerChainVerifier] for [trustManager], or null if it is not supported. */
    operator fun invoke(
      trustManager: X509TrustManager,
    ): TrustManagerChainVerifier? {
      val extensions = try {
        X509TrustManagerExtensions(trustManager)
      } catch (_: IllegalArgumentException) {
        return null
      }

      return TrustManagerChainVerifier(trustManager, extensions)
    }
  }
}

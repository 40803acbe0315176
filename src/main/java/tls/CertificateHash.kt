/*
 * A stateless singleton: each call takes a fresh MessageDigest, so concurrent calls share no
 * digest state. NO_WRAP keeps the pin on one line with no trailing newline.
 */
package tls

import android.util.Base64
import java.security.MessageDigest
import java.security.cert.X509Certificate

object CertificateHash {

	/** The pin of a certificate: base64 of the SHA-256 of its DER encoding. */
	fun convert(certificate: X509Certificate): String =
		Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.encoded), Base64.NO_WRAP)
}

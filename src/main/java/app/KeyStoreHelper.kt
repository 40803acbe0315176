/*
 * Implements ExperimentIdsBuilder over the AndroidKeyStore, which is opened lazily on first use.
 * Key pair specs are built for an alias and a validity window. Encryption uses the public key of
 * the alias's certificate, or else one saved with savePublicKey. Decryption uses the private key
 * stored under the alias.
 */
package app

import android.content.Context
import android.security.KeyPairGeneratorSpec
import java.math.BigInteger
import java.security.KeyStore
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import o.ExperimentIdsBuilder

/** KeystoreCrypto's key pair and ciphers in the device keystore (AndroidKeyStore). */
class KeyStoreHelper(private val context: Context) : ExperimentIdsBuilder {

    /**
     * load(null) must run before any query, since an unloaded KeyStore throws; lazy makes it
     * happen once, on first use.
     */
    private val keyStore by lazy { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }

    /**
     * Held only in memory, not in the keystore, so it is gone when this object is.
     */
    private var publicKey: PublicKey? = null

    override fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

    override fun deleteEntry(alias: String) = keyStore.deleteEntry(alias)

    override fun savePublicKey(publicKey: PublicKey) {
        this.publicKey = publicKey
    }

    /**
     * The subject is CN set to the alias and the serial number is always 1; the key is valid from
     * start to end.
     */
    override fun keyPairSpec(alias: String, start: Date, end: Date): AlgorithmParameterSpec =
        KeyPairGeneratorSpec.Builder(context).setAlias(alias).setSubject(X500Principal("CN=$alias"))
            .setSerialNumber(BigInteger.ONE).setStartDate(start).setEndDate(end).build()

    override fun encryptCipher(alias: String, transformation: String): Cipher? {
        // The saved key is used for whatever alias is asked, and null comes back only when the
        // alias has no certificate and no key was saved.
        val key = keyStore.getCertificate(alias)?.publicKey ?: publicKey ?: return null
        return Cipher.getInstance(transformation).apply { init(Cipher.ENCRYPT_MODE, key) }
    }

    /**
     * The private key is fetched with no password.
     */
    override fun decryptCipher(alias: String, transformation: String): Cipher =
        Cipher.getInstance(transformation).apply { init(Cipher.DECRYPT_MODE, keyStore.getKey(alias, null)) }
}

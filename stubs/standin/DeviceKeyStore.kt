// Stand-in for the device keystore ("AndroidKeyStore"), which Robolectric does not provide: a
// JCA provider whose KeyStore keeps entries in memory for the process, as the device's keystore
// keeps them for the app. Tests install it before starting the app, as the platform does on a device.
package standin

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date

object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device keystore stand-in") {
    private fun readResolve(): Any = DeviceKeyStore

    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
    }

    fun install() {
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    private class Entry(val key: Key?, val chain: Array<Certificate>?, val date: Date = Date())

    private val stored = Collections.synchronizedMap(LinkedHashMap<String, Entry>())

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = stored[alias]?.key
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = stored[alias]?.chain
        override fun engineGetCertificate(alias: String): Certificate? = stored[alias]?.chain?.firstOrNull()
        override fun engineGetCreationDate(alias: String): Date? = stored[alias]?.date
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // The key is kept and handed back as the same object, so its key material stays
            // readable; AndroidKeyStore instead returns keys whose material never leaves the
            // keystore.
            stored[alias] = Entry(key, chain)
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            stored[alias] = Entry(null, arrayOf(cert))
        }
        override fun engineDeleteEntry(alias: String) {
            stored.remove(alias)
        }
        override fun engineAliases() = Collections.enumeration(stored.keys.toList())
        override fun engineContainsAlias(alias: String) = stored.containsKey(alias)
        override fun engineSize() = stored.size
        override fun engineIsKeyEntry(alias: String) = stored[alias]?.key != null
        override fun engineIsCertificateEntry(alias: String) = stored[alias]?.let { it.key == null } ?: false
        override fun engineGetCertificateAlias(cert: Certificate): String? =
            stored.entries.firstOrNull { it.value.chain?.firstOrNull() == cert }?.key
        /**
         * Saving does nothing here, while AndroidKeyStore throws UnsupportedOperationException.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading accepts any stream, while AndroidKeyStore rejects a non-null stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}

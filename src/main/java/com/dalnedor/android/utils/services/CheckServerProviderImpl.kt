/*
 * Validates a server's TLS chain in three stages: some trust manager must accept it, the first
 * certificate must match the hostname through its subject alternative names, and the sorted
 * chain's last certificate must verify against an issuer whose serial is on the allowed list. Each
 * stage throws on failure. The issuers come from the platform's default trust store plus the
 * bundled rootCa certificate, so system roots and the bundled root are both accepted.
 */
package com.dalnedor.android.utils.services

import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import com.dalnedor.android.utils.interfaces.CheckServerProvider

import java.math.BigInteger
import java.security.KeyStore
import java.security.Principal
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import javax.security.cert.CertificateException

object CheckServerProviderImpl : CheckServerProvider {

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?, hostname: String, rootCaSerials: List<String>) {
        // An empty or null chain, or a null authType, is rejected before any trust manager is
        // asked.
        if (chain.isNullOrEmpty() || authType == null) {
            throw IllegalArgumentException("Invalid certificate chain")
        }
        //Validate certificates chain against standard trust managers
        var chainTrusted = false
        var trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
            "X509")
        trustManagerFactory.init(null as KeyStore?)
        // Tries the platform X509 trust managers, then RootCaTrustManager. The first to accept
        // ends the loop, and exceptions from the others are swallowed, so one acceptance is
        // enough.
        for (trustManager in trustManagerFactory.trustManagers + RootCaTrustManager(DalnedorSdk.context())) {
            try {
                //Validates server X509 certificate chain
                (trustManager as X509TrustManager).checkServerTrusted(chain, authType)
                chainTrusted = true
                break
            } catch (e: Exception) {

            }
        }
        if (!chainTrusted) {
            throw CertificateException("untrusted server")
        }
        //Sort certificate chain
        val certificates = sortChain(chain)
        // The root is taken from the sorted chain, but the hostname is checked on chain[0] as
        // received.
        val root = certificates.last()
        //Search endpoint certificate and verify its hostname
        if(!checkCertificateHostname(chain[0], hostname)) {
            throw CertificateException("Invalid hostname")
        }
        var validCA: X509Certificate? = null
        //Search for a valid server allowed root certificate signing authority
        for (issuer in getAvailableIssuers()) {
            try {
                root.verify(issuer.publicKey)
                val serial: BigInteger = issuer.serialNumber
                if (rootCaSerials.contains(serial.toString(16).uppercase())) {
                    validCA = issuer
                    break
                }
            } catch (e: Exception) {
            }
        }
        if (validCA == null) {
            throw CertificateException("Untrusted server root")
        }
    }

    override fun checkCertificateHostname(hostCert: X509Certificate, hostname: String): Boolean {
        var valid = false
        val security = UtilsDependencyHolder.security()
        val sanNames = hostCert.subjectAlternativeNames
        // Each SAN entry is a list of type and value. Only string values are compared, and the
        // first match returns true. A certificate without subject alternative names yields false.
        sanNames?.forEach { entry ->
            if (entry.size >= 2 && entry[1] is String) {
                valid = security.verifyHostname(entry[1] as String, hostname)
                if (valid) {
                    return valid
                }
            }
        }
        return valid
    }

    /**
     * Uses the first trust manager from the default-algorithm factory and appends the bundled
     * root, which is re-read from resources on every call.
     */
    fun getAvailableIssuers(): Array<X509Certificate> {
        val trustManagerFactory: TrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers[0]
        return (trustManager as X509TrustManager).acceptedIssuers + DalnedorSdk.context().rootCa()
    }

    /**
     * Starts from the first certificate, prepends any whose issuer matches the current lowest
     * subject, and appends any whose subject matches the current highest issuer. For [leaf,
     * intermediate, root] the result is [leaf, intermediate, root].
     */
    fun sortChain(chain: Array<out X509Certificate>): ArrayList<X509Certificate> {
        val unsorted =  chain.toCollection(ArrayList())
        val result = ArrayList<X509Certificate>()
        if (unsorted.isNotEmpty()) {
            val server = unsorted[0]
            unsorted.remove(server)
            result.add(server)
            var issuerName: Principal
            var subjectName: Principal
            issuerName = server.issuerDN
            subjectName = server.subjectDN
            while(unsorted.isNotEmpty()) {
                val restData = ArrayList<X509Certificate>()
                restData.addAll(unsorted)
                restData.forEach {
                    if (it.issuerDN == subjectName) {
                        result.add(0, it)
                        subjectName = it.subjectDN
                    } else if(it.subjectDN == issuerName) {
                        result.add(it)
                        issuerName = it.issuerDN
                    }
                    // Every visited certificate is removed whether it matched or not, so one pass
                    // ends the loop. For [leaf, root, intermediate], root is visited before it can
                    // link, and the result is [leaf, intermediate].
                    unsorted.remove(it)
                }
            }
        }
        return result
    }
}

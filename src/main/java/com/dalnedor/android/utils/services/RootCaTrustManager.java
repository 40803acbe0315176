/*
 * Trusts a server chain only if the platform's default X509 trust manager accepts it against a key
 * store that holds the single root certificate loaded through RootCa. Each server check rebuilds
 * that key store and factory from scratch, and checked failures surface as a
 * CertificateParsingException.
 */
package com.dalnedor.android.utils.services;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class RootCaTrustManager implements X509TrustManager {

    private final Context context;

    RootCaTrustManager(Context context) {
        this.context = context;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) { }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateParsingException {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and password initialises an empty in-memory store;
            // without it, setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("root", RootCa.rootCa(context));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // The first X509 manager from the factory decides, and any other CertificateException
            // it throws is wrapped by the broader catch below.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                    return;
                }
            }
        } catch (CertificateParsingException e) {
            throw e;
        } catch (GeneralSecurityException | IOException e) {
            throw new CertificateParsingException(e);
        }
        // Reached only when the factory offers no X509TrustManager.
        throw new CertificateParsingException("No X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[] { RootCa.rootCa(context) };
    }
}

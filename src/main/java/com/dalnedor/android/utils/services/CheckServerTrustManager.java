/*
 * Replaces the root-CA chain check of RootCaTrustManager with a call to a CheckServerProvider. The
 * call passes the host given at construction and the root CA serial from CAConstants, while
 * accepted issuers still come from the parent's bundled root certificate.
 */
package com.dalnedor.android.utils.services;

import android.content.Context;

import com.dalnedor.android.utils.interfaces.CheckServerProvider;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

class CheckServerTrustManager extends RootCaTrustManager {

    private final CheckServerProvider provider;
    /**
     * Host name forwarded to the provider on every server check; it stays fixed for the lifetime
     * of this trust manager.
     */
    private final String host;

    CheckServerTrustManager(Context context, CheckServerProvider provider, String host) {
        super(context);
        this.provider = provider;
        this.host = host;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateParsingException {
        // server validation is delegated to the provider
        provider.checkServerTrusted(chain, authType, host, CAConstants.INSTANCE.getRootCaSerial());
    }
}

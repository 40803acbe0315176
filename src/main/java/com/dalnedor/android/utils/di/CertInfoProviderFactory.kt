/*
 * Factory whose create hands back CertInfoProviderImpl itself rather than constructing anything,
 * for UtilsDependencyProviderImpl.getCertInfoProvider to return.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.CertInfoProviderImpl
import com.dalnedor.android.utils.interfaces.CertInfoProvider

/**
 * CertInfoProviderFactory  factory class
 */
class CertInfoProviderFactory : UtilsDependencyProvider.Factory<CertInfoProvider> {

    override fun create(): CertInfoProvider {
        return CertInfoProviderImpl
    }
}

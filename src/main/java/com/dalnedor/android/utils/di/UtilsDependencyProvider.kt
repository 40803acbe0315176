/*
 * Defines how UtilsDependencyHolder obtains each utility. Every getter receives the matching
 * factory, so an implementation may call create or return a substitute instance instead.
 * Factory<T> is the single-method creation hook those factory classes share.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security

interface UtilsDependencyProvider {

    /**
     * Provides CertInfoProvider implementation
     */
    fun getCertInfoProvider(factory: CertInfoProviderFactory): CertInfoProvider

    /**
     * Provides network implementation
     */
    fun getNetwork(factory: NetworkFactory): Network

    /**
     * Provides Build.version implementation
     */
    fun getBuildVersionProvider(factory: BuildVersionProviderFactory): BuildVersionProvider

    /**
     * Provides security implementation
     */
    fun getSecurity(factory: SecurityFactory): Security

    /**
     * Provides check server provider implementation
     */
    fun getCheckServerProvider(factory: CheckServerProviderFactory): CheckServerProvider

    /**
     * Returns CoroutineDispatcherProvider implementation
     */
    fun getCoroutineDispatcherProvider(factory: CoroutineDispatcherProviderFactory): CoroutineDispatcherProvider

    /**
     * Creation hook implemented by the factory classes; whether create returns a new or existing
     * instance depends on each factory.
     */
    interface Factory<T> {

        fun create(): T
    }

    /**
     * Called by UtilsDependencyHolder.dispose after it empties its cache; it resets any substitute
     * instances the implementation holds.
     */
    fun clearDependencies()
}

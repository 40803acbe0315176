/*
 * Default provider: each getter except getNetwork simply returns factory.create(), while
 * getNetwork prefers the network field when it is set.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security

/**
 * Default UtilsDependencyProvider implementation
 */
object UtilsDependencyProviderImpl : UtilsDependencyProvider {

    /**
     * When non-null, getNetwork returns this instead of building a NetworkImpl.
     * UtilsDependencyHolder caches the first result, so a value set after network() has run takes
     * effect only after dispose.
     */
    var network: Network? = null

    /**
     * Only network is reset because it is the only state this object holds.
     */
    override fun clearDependencies() {
        this.network = null
    }

    override fun getCertInfoProvider(factory: CertInfoProviderFactory): CertInfoProvider {
        return factory.create()
    }

    /**
     * Example: with network left null, this returns a new NetworkImpl built from the factory's
     * context.
     */
    override fun getNetwork(factory: NetworkFactory): Network {
        return network ?: factory.create()
    }

    override fun getBuildVersionProvider(factory: BuildVersionProviderFactory): BuildVersionProvider {
        return factory.create()
    }

    override fun getSecurity(factory: SecurityFactory): Security {
        return factory.create()
    }

    override fun getCheckServerProvider(factory: CheckServerProviderFactory): CheckServerProvider {
        return factory.create()
    }

    override fun getCoroutineDispatcherProvider(factory: CoroutineDispatcherProviderFactory): CoroutineDispatcherProvider {
        return factory.create()
    }
}

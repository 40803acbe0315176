/*
 * Service locator for the utils module. Each accessor builds a key from BASE_KEY plus the
 * interface's canonical name and returns the instance cached under that key. On a miss, it asks
 * UtilsDependencyProviderImpl for an instance through a freshly made factory and caches the
 * result. network() also requires DalnedorSdk.initialize to have run, because its factory needs
 * the SDK context. dispose empties the cache and the provider's network override, so later calls
 * build fresh instances.
 */
package com.dalnedor.android.utils.di

import android.content.Context
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.android.utils.canonicalName
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.interfaces.BuildVersionProvider
import com.dalnedor.android.utils.interfaces.CertInfoProvider
import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.interfaces.Network
import com.dalnedor.android.utils.interfaces.Security
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

object UtilsDependencyHolder {

    /**
     * Prefix joined with no separator to each interface's canonicalName(), so every cache key is
     * unique to one interface.
     */
    private const val BASE_KEY = "com.dalnedor.android.utils"

    /**
     * Always the UtilsDependencyProviderImpl object; dispose relies on it to reset the network
     * override.
     */
    val provider: UtilsDependencyProviderImpl by lazy {
        UtilsDependencyProviderImpl
    }

    /**
     * Resolved on the first network() miss; DalnedorSdk.context throws SdkNotInitializedException
     * before initialize, and a failed lazy initializer is retried on the next access. dispose does
     * not reset it.
     */
    private val context: Context by lazy {
        DalnedorSdk.context()
    }

    /**
     * Clearing map alone would not give a new Network if the provider's network field is set, so
     * clearDependencies is needed too.
     */
    fun dispose() {
        map.clear()
        provider.clearDependencies()
    }

    private val map = ConcurrentHashMap<String, Any>()

    /**
     * Returns CertInfoProvider implementation
     */
    @JvmStatic
    fun certInfoProvider(): CertInfoProvider {
        val key = BASE_KEY + CertInfoProvider::class.canonicalName()
        // If two threads miss at once, both create an instance, but putIfAbsent returns the one
        // stored first and that thread switches to it; only a null result, meaning this put won,
        // keeps the local instance.
        var factory = map[key]
        if (factory == null) {
            factory = provider.getCertInfoProvider(CertInfoProviderFactory())
            factory = map.putIfAbsent(key, factory) ?: factory
        }

        // The cast holds because only this method stores under this key.
        return factory as CertInfoProvider
    }

    /**
     * Returns network implementation
     */
    @JvmStatic
    fun network(): Network {
        val key = BASE_KEY + Network::class.canonicalName()
        var factory = map[key]
        if (factory == null) {
            // Unlike the other accessors, this path reads the lazy context and can throw before
            // anything is cached.
            factory = provider.getNetwork(NetworkFactory(context))
            factory = map.putIfAbsent(key, factory) ?: factory
        }
        return factory as Network
    }

    /**
     * Returns Build.version implementation
     */
    @JvmStatic
    fun buildVersionProvider(): BuildVersionProvider {
        val key = BASE_KEY + BuildVersionProvider::class.canonicalName()
        var factory = map[key]
        if (factory == null) {
            factory = provider.getBuildVersionProvider(BuildVersionProviderFactory())
            factory = map.putIfAbsent(key, factory) ?: factory
        }
        return factory as BuildVersionProvider
    }

    /**
     * Returns security implementation
     */
    @JvmStatic
    fun security(): Security {
        val key = BASE_KEY + Security::class.canonicalName()
        var factory = map[key]
        if (factory == null) {
            factory = provider.getSecurity(SecurityFactory())
            factory = map.putIfAbsent(key, factory) ?: factory
        }
        return factory as Security
    }

    /**
     * Returns check server provider implementation
     */
    @JvmStatic
    fun checkServerProvider(): CheckServerProvider {
        val key = BASE_KEY + CheckServerProvider::class.canonicalName()
        var factory = map[key]
        if (factory == null) {
            factory = provider.getCheckServerProvider(CheckServerProviderFactory())
            factory = map.putIfAbsent(key, factory) ?: factory
        }
        return factory as CheckServerProvider
    }

    /**
     * Returns CoroutineDispatcherProvider implementation
     */
    @JvmStatic
    fun getCoroutineDispatcherProvider(): CoroutineDispatcherProvider {
        val key = BASE_KEY + CoroutineDispatcherProvider::class.canonicalName()
        var factory = map[key]
        if (factory == null) {
            factory = provider.getCoroutineDispatcherProvider(CoroutineDispatcherProviderFactory())
            factory = map.putIfAbsent(key, factory) ?: factory
        }
        return factory as CoroutineDispatcherProvider
    }
}

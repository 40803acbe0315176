/*
 * Checks the Koin container that the application starts: the registered Context and key
 * definition, the lazily built API client, and the per-fragment scope that KoinFragment opens.
 * Every test reads through GlobalContext, so it relies on Robolectric having already created the
 * application. Each test also relies on stopKoin in tearDown, so that the next test's application
 * can start Koin anew.
 */
package com.dalnedor.android.virtualotp.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import common.ContainerAccess
import common.ViewModelResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.HiddenDataException
import standin.AppServicesServer

@RunWith(RobolectricTestRunner::class)
class KoinStartTest {
    /**
     * The only dependency of this view model is the ByteArray definition, so the key it holds
     * shows which scope supplied it.
     */
    class KeyViewModel(val key: ByteArray) : ViewModel()
    /**
     * A concrete subclass, so that a KoinFragment can be added to an activity.
     */
    class Screen : KoinFragment()

    @After fun tearDown() { stopKoin() }

    @Test
    fun appStartRegistersTheContextAndTheProjectKeyDefinition() {
        // Robolectric has run VirtualOtpApplication.onCreate, which started Koin.
        val koin = GlobalContext.get()
        assertSame(RuntimeEnvironment.getApplication(), koin.get<Context>())
        val key = koin.get<ByteArray>()
        // The key is one 18-byte array, and the second get returns the same instance, so the
        // definition yields a single shared value.
        assertEquals(18, key.size)
        assertSame(key, koin.get<ByteArray>())
    }

    // The client is built when first used: the property points it at the stand-in, and its TLS setup
    // (ClientCertSslFactory) stops at the hidden keystore type before an HTTP client exists.
    @Test
    fun apiClientStopsAtTheHiddenKeystoreTypeOfItsTlsSetup() {
        val server = AppServicesServer().start()
        System.setProperty("appservices.baseUrl", server.baseUrl)
        try {
            val api = GlobalContext.get().get<Lazy<OtpAppServicesApi>>()
            // The definition is a Lazy, so resolving it must not build the client; building
            // happens only when value is read.
            assertFalse(api.isInitialized())
            assertThrows(HiddenDataException::class.java) { api.value }
        } finally {
            System.clearProperty("appservices.baseUrl")
            server.stop()
        }
    }

    @Test
    fun koinFragmentResolvesItsViewModelAndTheKeyThroughItsOwnScope() {
        // factory makes a new KeyViewModel on every call, so when the second resolve below returns
        // the same instance, that instance comes from the fragment's ViewModelStore rather than
        // from Koin.
        loadKoinModules(module { factory { KeyViewModel(get()) } })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").commitNow()

        val scope = ContainerAccess.scopeOf(screen)
        // The fragment's scope is its own and not the root scope, yet it still hands out the
        // root's key instance.
        assertFalse(scope.scope.isRoot)
        assertSame(GlobalContext.get().get<ByteArray>(), scope.get<ByteArray>(ByteArray::class, null, null))
        val viewModel = ViewModelResolver.resolve(
            KeyViewModel::class, screen.viewModelStore, null, screen.defaultViewModelCreationExtras, null, scope, null
        )
        assertSame(scope.get<ByteArray>(ByteArray::class, null, null), viewModel.key)
        assertSame(viewModel, ViewModelResolver.resolve(
            KeyViewModel::class, screen.viewModelStore, null, screen.defaultViewModelCreationExtras, null, scope, null
        ))

        activity.supportFragmentManager.beginTransaction().remove(screen).commitNow()
        // Removing the fragment with commitNow ends its lifecycle at once, after which its scope
        // must report closed.
        assertTrue(scope.scope.closed)
    }
}

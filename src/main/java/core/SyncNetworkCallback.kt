/*
 * Restarts sync when a network becomes available and sync is idle, then hands further work to
 * SyncManager.dispatch. collectContent gets a string flow from the same dispatcher and runs it on
 * the io dispatcher. A non-empty value is registered unless it is already registered under this
 * tag, and null or empty values clear state through the cleaner.
 */
package core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.google.common.collect.Synchronized
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

public class SyncNetworkCallback(
    private val syncManager: SyncManager,
    private val syncStatus: SyncStatus,
    private val context: Context,
    private val preferences: SyncPreferences,
    private val cleaner: SyncCleaner,
    private val dispatchers: DispatcherProvider,
    private val tag: String
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Restart happens only when the status reports no running sync; the dispatch below runs in
        // either case.
        if (!syncStatus.isRunning()) {
            syncManager.restart()
        }

        // Indirect call through SyncManager's dispatcher
        val args = arrayOf<Any>(syncManager, SyncStarter(this))
        val first = Synchronized.SynchronizedSetMultimap.read()
        val second = Synchronized.SynchronizedSetMultimap.read()
        val third = Synchronized.SynchronizedSetMultimap.read()
        // The read values are passed in a different order from their declaration: first, a fresh
        // read, third, args, then second.
        SyncManager.dispatch(first, 1704194719, -1704194707, Synchronized.SynchronizedSetMultimap.read(), third, args, second)
    }

    internal suspend fun collectContent() {
        // Obtains the value flow through SyncManager's dispatcher
        val args = arrayOf<Any>(syncManager)
        val first = Synchronized.SynchronizedSetMultimap.read()
        val second = Synchronized.SynchronizedSetMultimap.read()
        val third = Synchronized.SynchronizedSetMultimap.read()
        // Only the Flow type is checked at runtime, so a result that is not a Flow throws
        // ClassCastException here; the element type is not checked.
        val values = SyncManager.dispatch(first, 870472910, -870472903, Synchronized.SynchronizedSetMultimap.read(), third, args, second) as Flow<String?>

        values
            .flowOn(dispatchers.io())
            .collect { value ->
                val registeredTag = preferences.getRegisteredTag()
                if (!value.isNullOrEmpty()) {
                    // Registration is repeated when it never happened or when it happened under
                    // another tag; for example, stored tag "a" with this tag "b" triggers it.
                    if (!preferences.isRegistered() || registeredTag != tag) {
                        syncManager.register(context, value) { _ ->
                            // Remember the registration once it succeeds
                            preferences.setRegistered()
                            preferences.setRegisteredTag(tag)
                        }
                    }
                } else {
                    // Null or empty values clear state through the cleaner instead of registering.
                    cleaner.clear()
                }
            }
    }
}

/*
 * Maps each provider method straight to the matching kotlinx Dispatchers singleton, with no state
 * of its own. Main works only where a main-thread dispatcher, such as Android's, is present.
 */
package com.dalnedor.android.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatcherProviderImpl : CoroutineDispatcherProvider {
    override fun getMain(): CoroutineDispatcher = Dispatchers.Main
    override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
    override fun getIo(): CoroutineDispatcher = Dispatchers.IO
    override fun getUnconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}

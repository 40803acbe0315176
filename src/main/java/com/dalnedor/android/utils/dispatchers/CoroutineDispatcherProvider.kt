/*
 * Abstracts the four coroutine dispatchers so callers receive them through this interface instead
 * of referencing Dispatchers directly.
 */
package com.dalnedor.android.utils.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatcherProvider {
    fun getMain(): CoroutineDispatcher
    fun getDefault(): CoroutineDispatcher
    fun getIo(): CoroutineDispatcher
    fun getUnconfined(): CoroutineDispatcher
}

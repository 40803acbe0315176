/*
 * Factory that constructs a new CoroutineDispatcherProviderImpl on every create call;
 * UtilsDependencyHolder keeps the first one in its cache and reuses it.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProvider
import com.dalnedor.android.utils.dispatchers.CoroutineDispatcherProviderImpl

class CoroutineDispatcherProviderFactory : UtilsDependencyProvider.Factory<CoroutineDispatcherProvider> {

    override fun create(): CoroutineDispatcherProvider = CoroutineDispatcherProviderImpl()
}

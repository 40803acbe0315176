/*
 * Factory whose create returns BuildVersionProviderImpl itself, with no constructor call, for the
 * dependency provider to hand on.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.BuildVersionProviderImpl
import com.dalnedor.android.utils.interfaces.BuildVersionProvider

class BuildVersionProviderFactory : UtilsDependencyProvider.Factory<BuildVersionProvider> {

    override fun create(): BuildVersionProvider = BuildVersionProviderImpl
}

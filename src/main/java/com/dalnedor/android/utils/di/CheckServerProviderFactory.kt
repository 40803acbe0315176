/*
 * Factory whose create returns CheckServerProviderImpl as is, with no constructor call, for the
 * dependency provider to hand on.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.interfaces.CheckServerProvider
import com.dalnedor.android.utils.services.CheckServerProviderImpl

class CheckServerProviderFactory :
    UtilsDependencyProvider.Factory<CheckServerProvider> {

    override fun create(): CheckServerProvider {
        return CheckServerProviderImpl
    }
}

/*
 * Factory whose create returns SecurityImpl itself, with no constructor call involved.
 */
package com.dalnedor.android.utils.di

import com.dalnedor.android.utils.SecurityImpl
import com.dalnedor.android.utils.interfaces.Security

class SecurityFactory : UtilsDependencyProvider.Factory<Security> {

    override fun create(): Security {
        return SecurityImpl
    }
}

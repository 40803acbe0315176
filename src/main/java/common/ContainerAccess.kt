/*
 * Wraps the scope that Koin's getKoinScope gives a component in a DependencyScope, which Java code
 * can reach statically.
 */
package common

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/** The Koin scope of an Android component: its own scope when it has one, else the root scope. */
object ContainerAccess {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopeOf(callbacks: ComponentCallbacks): DependencyScope = DependencyScope(callbacks.getKoinScope())
}

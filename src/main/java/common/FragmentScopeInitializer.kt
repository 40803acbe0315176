/*
 * Returns the fragment's Koin scope, reusing an existing one or creating it.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.createScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.scope.Scope

/**
 * Creates the Koin scope of [fragment], linked to its activity's scope when asked and the activity
 * has one; the scope closes when the fragment is destroyed.
 */
class FragmentScopeInitializer(
    private val fragment: Fragment,
    private val useParentActivityScope: Boolean
) : () -> Scope? {
    override fun invoke(): Scope? {
        val scope = fragment.getScopeOrNull() ?: fragment.createScope(fragment)
        val activity = fragment.activity
        // The link lets definitions absent from the fragment scope resolve from the activity's
        // scope; an activity without a scope gets no link.
        if (useParentActivityScope && activity is AndroidScopeComponent) scope.linkTo(activity.scope)
        // Each call adds one more observer, which closes the scope when the fragment is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = scope.close()
        })
        return scope
    }
}

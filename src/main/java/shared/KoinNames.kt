/*
 * Gives local names to common's container helpers and declares ArgumentsScreen for screens that
 * hand out their Fragment and arguments Bundle. ComponentScopes and ScopeResolver both name
 * common.ContainerAccess, so they are interchangeable.
 */
package shared

import android.os.Bundle
import androidx.fragment.app.Fragment

// The project's names for common's Koin helpers (see common.KoinNames).
typealias ComponentScopes = common.ContainerAccess
typealias ScopeResolver = common.ContainerAccess
typealias ViewModelResolver = common.ViewModelResolver

/** A screen that hands on itself and its arguments (as common.DialogContract does for dialogs). */
interface ArgumentsScreen {
    fun getScreen(): Fragment
    fun getScreenArguments(): Bundle
}

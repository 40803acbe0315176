/*
 * Gives ContainerAccess three more names that all mean the same type, and declares what a dialog's
 * content reads from it: a host fragment and an arguments bundle.
 */
package common

import android.os.Bundle
import androidx.fragment.app.Fragment

// The project's other names for ContainerAccess.
typealias ComponentScopes = ContainerAccess
typealias ScopeResolver = ContainerAccess
typealias ScopeProvider = ContainerAccess

/** What a dialog hands its content: the host that shows its title and its arguments. */
interface DialogContract {
    val titleHost: Fragment
    val dialogArguments: Bundle
}

/*
 * Holds one UserApp, fixed at construction, and returns that same object from user().
 */
package o

import com.dalnedor.trust.otpws.appservices.client.models.UserApp

// Missing from the first commit: the checked user that the add screen keeps in its saved state.
class StoredUser(private val user: UserApp) {
    fun user(): UserApp = user
}

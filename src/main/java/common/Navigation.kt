/*
 * Groups the Navigator callback interface under one object that holds no state.
 */
package common

/** Where the app goes from its screens. */
object Navigation {

    interface Navigator {
        /** Leaves the change-password screen once user [userId]'s password has changed. */
        fun openAfterPasswordChange(userId: Long?)
    }
}

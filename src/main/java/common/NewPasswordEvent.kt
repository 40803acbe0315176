/*
 * Sealed set of three field states; only Invalid carries data, namely the rules that are not met.
 */
package common

import core.Priority

/** What the new password field holds: nothing, a password meeting every rule, or one missing [rules]. */
sealed class NewPasswordEvent {
    object Cleared : NewPasswordEvent()

    object Valid : NewPasswordEvent()

    class Invalid(val rules: Priority) : NewPasswordEvent()
}

/*
 * The values ChangePasswordViewModel assigns to confirmationState; EMPTY is used when the field is
 * empty.
 */
package common

/** How the confirmation field compares with the new password. */
enum class ConfirmationState {
    EMPTY,
    MISMATCH,
    MATCH
}

/*
 * A single-constant selector whose name ends up in decryptToText's exception message.
 */
package app

// Missing from the first commit: the key that the REM activation's answers are opened with (ActivationRepository.fetchOtp).
enum class CipherKey {
    Activation
}

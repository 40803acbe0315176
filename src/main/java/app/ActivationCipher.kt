/*
 * Both operations throw before touching their arguments, so no caller ever receives decrypted
 * bytes or text, only HiddenDataException.
 */
package app

import runtime.HiddenDataException

// Missing from the first commit: the cipher of the REM activation exchange (ActivationRepository.fetchOtp): it
// encodes the ID code, PEC address and activation code that are sent and opens the server's answers (each with
// its last 16 bytes apart). Its keys are not in the source, so every use stops here.
class ActivationCipher {
    fun decrypt(input: ByteArray): ByteArray = throw HiddenDataException("REM activation cipher key")

    /**
     * The message ends with the enum's name, e.g. "REM activation cipher key Activation" for
     * CipherKey.Activation.
     */
    fun decryptToText(data: ByteArray, tail: ByteArray, key: CipherKey): String =
        throw HiddenDataException("REM activation cipher key $key")
}

/*
 * Turns three encrypted activation inputs into a ready virtual OTP. Each input is decrypted with
 * the repository's cipher, and the plaintexts go to the remote activation check through
 * requestOtp. Three fields of the reply are then decrypted with the Activation key. The results
 * fill a new VirtualOTP wrapped in Outcome.Success, and any exception along the way is logged and
 * returned as Outcome.Failure instead of thrown.
 */
package app

import com.dalnedor.android.virtualotp.data.VirtualOTP
import core.Outcome
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemResult

internal suspend fun ActivationRepository.fetchOtp(
    cf: String,
    activationCode: String,
    code: String,
): Outcome<VirtualOTP> {
    return try {
        // The inputs are decrypted from their raw string bytes, but the undecrypted code string is
        // what later goes into VirtualOTP.
        val checkCf = ActivationRepository.cipherOf(this).decrypt(cf.toByteArray())
        val checkCode = ActivationRepository.cipherOf(this).decrypt(activationCode.toByteArray())
        val checkActivationCode = ActivationRepository.cipherOf(this).decrypt(code.toByteArray())

        val result: CheckActivationCodeRemResult = ActivationRepository.requestOtp(this) {
            checkActivationCodeRem(checkCf, checkCode, checkActivationCode)
        }

        // Each value carries its last 16 bytes separately from the rest of the ciphertext.
        val idCodeValue = result.idCode.value
        // For a value shorter than 16 bytes, size - 16 is negative and copyOfRange throws, so the
        // call ends in Failure.
        val idCode = ActivationRepository.cipherOf(this).decryptToText(
            idCodeValue.copyOfRange(0, idCodeValue.size - 16),
            idCodeValue.copyOfRange(idCodeValue.size - 16, idCodeValue.size),
            CipherKey.Activation,
        )
        val seedValue = result.seed.value
        val seed = ActivationRepository.cipherOf(this).decryptToText(
            seedValue.copyOfRange(0, seedValue.size - 16),
            seedValue.copyOfRange(seedValue.size - 16, seedValue.size),
            CipherKey.Activation,
        )
        val idOtpValue = result.idOtp.value
        val idOtp = ActivationRepository.cipherOf(this).decryptToText(
            idOtpValue.copyOfRange(0, idOtpValue.size - 16),
            idOtpValue.copyOfRange(idOtpValue.size - 16, idOtpValue.size),
            CipherKey.Activation,
        )

        Outcome.Success(
            VirtualOTP(
                -1L,
                code,
                idCode,
                true,
                "",
                "",
                idOtp.toLong(),
                0,
                6,
                seed,
                30L,
                true,
                true,
                "",
                0L,
                false,
                false,
                -1L,
            )
        )
    } catch (e: Exception) {
        ErrorLogger.log(e)
        Outcome.Failure(e)
    }
}

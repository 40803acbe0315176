/*
 * Exercises OtpAppServicesApi end to end against an AppServicesServer started for each test
 * instance. It covers activation and enrollment, REM activation, credentials and password change,
 * and error replies, all starting from one user added at construction. The ok helper requires
 * status 200 and returns the typed body; error requires 500 and reads the body as a failing
 * SuccessInfo. Codes the server sends are read back from its outbox. Secrets and token ids are
 * pulled out of the returned device XML to compute the OTPs that the server then checks.
 */
package com.dalnedor.trust.otpws.appservices.client.apis

import com.dalnedor.trust.otpws.appservices.client.infrastructure.Base64ByteArray
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.ChangePasswordUserData
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemData
import com.dalnedor.trust.otpws.appservices.client.models.CheckCredentialsData
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserData
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserRemData
import com.dalnedor.trust.otpws.appservices.client.models.EnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.FinalizeEnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.GetUserAppData
import com.dalnedor.trust.otpws.appservices.client.models.IdUserWithIdOtpList
import com.dalnedor.trust.otpws.appservices.client.models.ProtectionType
import com.dalnedor.trust.otpws.appservices.client.models.Services
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.UnlockSession
import com.dalnedor.trust.otpws.appservices.client.models.UpdateFcmTokenDataWithIdUser
import com.dalnedor.trust.otpws.appservices.client.models.ValidateOtpData
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPConfiguration
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.AppServicesServer

// Each job's calls go through OtpAppServicesApi to the server stand-in on a free local port and back.
class OtpAppServicesApiTest {
    private val server = AppServicesServer().start()
    private val api = OtpAppServicesApi(server.baseUrl)
    private val idUser = server.addUser("RSRLWX43Y41X667P", "+393331234567", "mario@pec.example", "mario", "secret1")

    @After
    fun stop() = server.stop()

    /**
     * Request fields are Base64ByteArray wrappers; this wraps the string's UTF-8 bytes.
     */
    private fun b64(text: String) = Base64ByteArray(text.toByteArray())

    private suspend fun <T : Any> ok(response: HttpResponse<T>): T {
        assertEquals(200, response.status)
        return response.body()
    }

    private suspend fun error(response: HttpResponse<*>): SuccessInfo {
        assertEquals(500, response.status)
        // typedBody with an explicit typeInfo reads the 500 body as SuccessInfo whatever the
        // response's own type is, and that body must report success false.
        return response.typedBody<SuccessInfo>(typeInfo<SuccessInfo>()).also { assertFalse(it.success) }
    }

    /**
     * Finds the element with the given kind and its idToken, then the first secret attribute after
     * it, and turns that hex text into bytes two digits at a time: "3132" becomes 0x31, 0x32.
     */
    private fun secret(xml: ByteArray, kind: String): ByteArray =
        Regex("kind=\"$kind\" idToken=\"(\\d+)\".*?secret=\"(\\w+)\"").find(String(xml))!!.groupValues[2]
            .chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Same pattern without the secret; group 1 is the decimal idToken.
     */
    private fun idToken(xml: ByteArray, kind: String): Int =
        Regex("kind=\"$kind\" idToken=\"(\\d+)\"").find(String(xml))!!.groupValues[1].toInt()

    /**
     * The time step counts whole 30-second periods since the epoch: 95,000 ms is 95 s, which is
     * step 3.
     */
    private fun totp(secret: ByteArray) = AppServicesServer.otp(secret, System.currentTimeMillis() / 1000 / 30)

    @Test
    fun activationEnrollsTokensThatValidateUnlockAndAreManaged(): Unit = runBlocking {
        val found = ok(api.checkUser("1.0", "Android", "35", CheckUserData(b64("RSRLWX43Y41X667P"), b64("+393331234567"))))
        assertEquals(idUser, found.idUser)
        assertFalse(found.activated)

        ok(api.sendActivationCode(idUser, "1.0", "Android", "35"))
        // The activation code only reaches the test through the outbox message addressed to the
        // phone number; single fails if there is no such message or more than one.
        val code = server.outbox.single { it.to == "+393331234567" }.text
        val features = ok(api.enrollVirtualOTPToken(idUser, "1.0", "Android", "35",
            EnrollVirtualOTPTokenData(b64(code), null, b64("symmetric-key"))))
        assertEquals(ProtectionType.nONE, features.configuration.protectionType)
        // Both secrets are parsed from this enrollment XML; the later getUserApp XML is used only
        // for the push token's id.
        val xml = features.cryptedDeviceOtpXml!!.value
        val generator = secret(xml, "OtpGenerator")
        // Finalizing needs the TOTP of the generator secret for the current step, and the server
        // accepts it.
        ok(api.finalizeEnrollVirtualOTPToken(idUser, "digest", "1.0", "Android", "35",
            FinalizeEnrollVirtualOTPTokenData(b64(code), totp(generator))))

        val userApp = ok(api.getUserApp(idUser, "1.0", "Android", "35"))
        assertTrue(userApp.activated)
        val pushId = idToken(userApp.cryptedDeviceOtpXml!!.value, "OtpPush")
        val push = secret(xml, "OtpPush")
        // getUserAppCrypted carries the user id as text inside the body and returns the same user.
        assertEquals(idUser, ok(api.getUserAppCrypted("1.0", null, "Android", "35", GetUserAppData(b64("$idUser")))).idUser)

        // HOTP: each code is good once and moves the counter on.
        ok(api.validateOtp(pushId, "1.0", "Android", "35", ValidateOtpData(b64(AppServicesServer.otp(push, 0)))))
        assertEquals(AppServicesServer.ERROR_OTP,
            error(api.validateOtp(pushId, "1.0", "Android", "35", ValidateOtpData(b64(AppServicesServer.otp(push, 0))))).errorCode)
        val generatorId = idToken(xml, "OtpGenerator")
        // Unlocking with the generator's current TOTP returns the session value s1 as the message.
        assertEquals("s1", ok(api.unlock(generatorId, "s1", "digest", "1.0", "Android", "35",
            UnlockSession(b64(totp(generator)), System.currentTimeMillis()))).message)

        val pin = VirtualOTPConfiguration(activateGenerator = true, activatePush = false, protectionType = ProtectionType.pIN)
        ok(api.setConfigurationVirtualOTPToken(generatorId, "digest", "1.0", "Android", "35", pin))
        // Reading the configuration back must give a value equal to the one that was set.
        assertEquals(pin, ok(api.getConfigurationVirtualOTPToken(generatorId, "digest", "1.0", "Android", "35")))
        ok(api.updateFcmTokenWithIdUser("1.0", "Android", "35",
            UpdateFcmTokenDataWithIdUser(b64("fcm"), listOf(IdUserWithIdOtpList(idUser, listOf(generatorId, pushId))))))
        // A wrong digest is refused with ERROR_DIGEST and leaves the token in place, as the
        // successful delete right after it shows.
        assertEquals(AppServicesServer.ERROR_DIGEST, error(api.deleteOTP(generatorId, "other", "1.0", "Android", "35")).errorCode)
        ok(api.deleteOTP(generatorId, "digest", "1.0", "Android", "35"))
        // Once the token is deleted, asking for its configuration gives ERROR_NOT_FOUND.
        assertEquals(AppServicesServer.ERROR_NOT_FOUND,
            error(api.getConfigurationVirtualOTPToken(generatorId, "digest", "1.0", "Android", "35")).errorCode)
    }

    @Test
    fun remActivationGivesASeedAndTheTokenCanBeDeleted(): Unit = runBlocking {
        ok(api.checkUserRem("1.0", "Android", "35", CheckUserRemData(b64("RSRLWX43Y41X667P"), b64("mario@pec.example"), b64("label"))))
        // REM activation sends the code by mail, so it is looked up in the outbox by the mail
        // address rather than by the phone number.
        val code = server.outbox.single { it.to == "mario@pec.example" }.text
        val result = ok(api.checkActivationCodeRem("1.0", "Android", "35",
            CheckActivationCodeRemData(b64("RSRLWX43Y41X667P"), b64("mario@pec.example"), b64(code))))
        // idOtp comes back as the decimal id in text bytes, hence String and then toInt.
        val idOtp = String(result.idOtp.value).toInt()
        // The returned seed is a TOTP secret that the server accepts at once for the new token.
        ok(api.validateOtp(idOtp, "1.0", "Android", "35", ValidateOtpData(b64(totp(result.seed.value)))))
        ok(api.deleteOTPRem(idOtp, "1.0", "Android", "35"))
    }

    @Test
    fun credentialsPasswordChangeAndVersion(): Unit = runBlocking {
        assertEquals(idUser, ok(api.checkCredentials("1.0", "Android", "35", CheckCredentialsData(b64("mario"), b64("secret1")))).idUser)
        ok(api.changePasswordUser(idUser, "1.0", "Android", "35", ChangePasswordUserData(b64("secret1"), b64("secret2"))))
        // After the change the old password no longer matches, which the server reports as
        // ERROR_NOT_FOUND.
        assertEquals(AppServicesServer.ERROR_NOT_FOUND,
            error(api.checkCredentials("1.0", "Android", "35", CheckCredentialsData(b64("mario"), b64("secret1")))).errorCode)
        // getVersion takes no arguments and returns the server's VERSION as its message.
        assertEquals(AppServicesServer.VERSION, ok(api.getVersion()).message)
    }

    @Test
    fun errorAnswersReachTheCallerAsSuccessInfo(): Unit = runBlocking {
        val unknown = error(api.checkUser("1.0", "Android", "35", CheckUserData(b64("XXXXXX00X00X000X"), b64("+390000000000"))))
        // A user the server does not know gives ERROR_NOT_FOUND, with a reason that names the
        // sPIDUSER service.
        assertEquals(AppServicesServer.ERROR_NOT_FOUND, unknown.errorCode)
        assertEquals(Services.sPIDUSER, unknown.reason!!.service)
        ok(api.sendActivationCode(idUser, "1.0", "Android", "35"))
        val wrong = error(api.enrollVirtualOTPToken(idUser, "1.0", "Android", "35",
            EnrollVirtualOTPTokenData(b64("00000000x"), null, b64("k"))))
        // Enrollment with a wrong code fails with ERROR_CODE and leaves the user app with no
        // device XML.
        assertEquals(AppServicesServer.ERROR_CODE, wrong.errorCode)
        assertNull(ok(api.getUserApp(idUser, "1.0", "Android", "35")).cryptedDeviceOtpXml)
    }
}

/*
 * Implements the OTP repository over a lazily created `OtpAppServicesApi`, running each call on
 * the IO dispatcher and wrapping its outcome in an `OperationResult`. Every endpoint goes through
 * `executeRequest`, which turns a 200 into the body and a 500 into a typed exception chosen by the
 * service's error code. Some calls encrypt their arguments with `CryptoManager` first.
 * `checkBlock` also sends the encrypted encoded key, and `sendRequest` sends a digest of it from
 * `keyDigest`. The companion groups OTPs per user for `getMinOtp` and builds runtime strings from
 * tables through cached reflective helpers.
 */
package app

import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.trust.otpws.appservices.client.apis.OtpAppServicesApi
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.models.IdUserWithIdOtpList
import com.dalnedor.trust.otpws.appservices.client.models.Services
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfoReason
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures
import io.ktor.util.reflect.typeInfo
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.withContext

/**
 * The API is held as a Kotlin `Lazy`, so the client is only built when a method first reads
 * `api.value`. A repository that is never called never builds it.
 */
class OtpRepositoryImpl(
    private val cryptoManager: CryptoManager,
    private val dispatchers: DispatcherProvider,
    private val featuresMapper: FeaturesMapper,
    private val api: Lazy<OtpAppServicesApi>,
) : OtpRepository {

    // Passed on to AccountLockedException when the service answers with error code 70
    private var attemptCount = 0

    /**
     * Asks `CryptoManager` for the key on every call; nothing here caches it, so `keyDigest` and
     * `checkBlock` each load it again.
     */
    private fun currentKey(): Key =
        cryptoManager.loadKey()

    // Hash of the encoded key, formatted and padded with '0'
    private fun keyDigest(): String {
        // The digest covers the text form of the encoded key as UTF-8 bytes, not the raw key
        // bytes.
        val encodedKey = ByteEncoder.encode(currentKey().encoded)

        val hash: String? = try {
            // The algorithm name comes from `decode` at runtime, and `intern()` returns the
            // canonical pooled instance of that string.
            val digest = MessageDigest.getInstance(decode(0, 7, 35499.toChar()).intern())
            digest.update(encodedKey.toByteArray(Charsets.UTF_8))
            // With signum 1 the digest is read as a non-negative number. `toString(16)` then drops
            // leading zero digits, so its length can vary from call to call.
            BigInteger(1, digest.digest()).toString(16)
        } catch (e: NoSuchAlgorithmException) {
            ErrorLogger.log(e)
            null
        }

        // The format string is also built by `decode`. Any spaces it inserts are then turned into
        // '0', so the padded result has a fixed form even when leading hex digits were dropped.
        return String.format(decode(7, 4, 39482.toChar()).intern(), hash).replace(' ', '0')
    }

    override suspend fun checkBlock(
        otpUuid: String,
        userAppId: Long,
        blockUuid: String?
    ): OperationResult<OtpSettings> =
        withContext(dispatchers.io()) {
            // Any exception from encryption, the request or the mapping is logged and reported as
            // a `Failure`, and is never rethrown to the caller.
            try {
                val encryptedOtpUuid = cryptoManager.encrypt(otpUuid.toByteArray(Charsets.UTF_8))
                // A null block uuid stays null and is passed to the API unencrypted; only a
                // present value is encrypted.
                val encryptedBlockUuid = blockUuid?.let { cryptoManager.encrypt(it.toByteArray(Charsets.UTF_8)) }
                val encodedKey = ByteEncoder.encode(currentKey().encoded)
                // The key goes through two steps: it is encoded to text and then encrypted like
                // the other arguments.
                val encryptedKey = cryptoManager.encrypt(encodedKey.toByteArray(Charsets.UTF_8))

                // A service error surfaces here as one of the exceptions thrown by
                // `executeRequest`, which the catch below converts.
                val features: VirtualOTPFeatures = executeRequest {
                    api.value.checkBlock(userAppId, encryptedOtpUuid, encryptedBlockUuid, encryptedKey)
                }
                val settings = featuresMapper.map(features)

                // Both values from the mapped settings are bound to the same plain, unencrypted
                // `otpUuid` to build the two OTP objects that make up `OtpSettings`.
                OperationResult.Success(
                    OtpSettings.of(
                        VirtualOTP.bind(settings.primaryValue(), otpUuid),
                        VirtualOTP.bind(settings.secondaryValue(), otpUuid)
                    )
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
                // Unlike most methods here, this one and `deleteOtp` pass the exception through
                // `ErrorMapper` before wrapping it. The others wrap the raw exception.
                OperationResult.Failure(ErrorMapper.map(e))
            }
        }

    override suspend fun changePassword(settings: OtpSettings): OperationResult<OtpSettings> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.changePassword(settings) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun confirmPassword(settings: OtpSettings): OperationResult<OtpSettings> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.confirmPassword(settings) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun activate(
        settings: OtpSettings,
        verify: Boolean,
        confirmPassword: Boolean
    ): OperationResult<OtpSettings> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.activate(settings, verify, confirmPassword) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun createOtp(otp: VirtualOTP): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                // The response body is ignored. Only reaching the next line, meaning status 200,
                // counts as success.
                executeRequest { api.value.createOtp(otp) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun deleteOtp(lastFreeOtpId: Long): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                executeRequest { api.value.deleteOtp(lastFreeOtpId) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(ErrorMapper.map(e))
            }
        }

    override suspend fun getUserApp(otpUuid: Long): OperationResult<UserApp> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.getUserApp(otpUuid) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    /**
     * There is no try/catch here, so every exception from `executeRequest` or the network
     * propagates to the caller instead of becoming an `OperationResult`.
     */
    override suspend fun getUserApps(ids: List<Long>): List<UserApp> =
        withContext(dispatchers.io()) {
            executeRequest { api.value.getUserApps(ids) }
        }

    override suspend fun unlock(): OperationResult<String> =
        withContext(dispatchers.io()) {
            try {
                val info: SuccessInfo = executeRequest { api.value.unlock() }
                // Only the message of the returned `SuccessInfo` is kept; its other fields are
                // dropped.
                OperationResult.Success(info.message)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun getMinOtp(
        applicationName: String,
        otp: List<VirtualOTP>
    ): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                // Only the application name is encrypted. The OTP list is sent regrouped per user,
                // in the order in which users first appear.
                val encryptedName = cryptoManager.encrypt(applicationName.toByteArray(Charsets.UTF_8))
                executeRequest { api.value.getMinOtp(encryptedName, groupByUser(otp)) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun createChallenge(
        otp: VirtualOTP,
        applicationName: String
    ): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                executeRequest { api.value.createChallenge(otp, applicationName) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun changeMpin(
        otpUuid: String,
        oldPassword: String,
        newPassword: String
    ): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                // All three strings are encrypted separately as UTF-8 bytes before the call, so
                // the API never receives them in plain form from this method.
                val encryptedOtpUuid = cryptoManager.encrypt(otpUuid.toByteArray(Charsets.UTF_8))
                val encryptedOldPassword = cryptoManager.encrypt(oldPassword.toByteArray(Charsets.UTF_8))
                val encryptedNewPassword = cryptoManager.encrypt(newPassword.toByteArray(Charsets.UTF_8))
                executeRequest {
                    api.value.changeMpin(encryptedOtpUuid, encryptedOldPassword, encryptedNewPassword)
                }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun postRequest(userApp: VirtualOTP): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                executeRequest { api.value.postRequest(userApp) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun sendRequest(
        name: String,
        email: String,
        password: String
    ): OperationResult<VirtualOTP> =
        withContext(dispatchers.io()) {
            try {
                // `keyDigest` runs inside the try block, so a failure while loading the key also
                // ends up as a `Failure`.
                OperationResult.Success(executeRequest { api.value.sendRequest(name, email, password, keyDigest()) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun unregisterUser(otp: VirtualOTP): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                executeRequest { api.value.unregisterUser(otp) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun verifyChallenge(
        otpUuid: String,
        mpin: String
    ): OperationResult<UserApp> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.verifyChallenge(otpUuid, mpin) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun registerUser(
        otpUuid: String,
        mpin: String
    ): OperationResult<UserApp> =
        withContext(dispatchers.io()) {
            try {
                OperationResult.Success(executeRequest { api.value.registerUser(otpUuid, mpin) })
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    override suspend fun solveChallenge(
        otpUuid: Long,
        responseData: String,
        oldBlockUuid: String
    ): OperationResult<Unit> =
        withContext(dispatchers.io()) {
            try {
                executeRequest { api.value.solveChallenge(otpUuid, responseData, oldBlockUuid) }
                OperationResult.Success(Unit)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                OperationResult.Failure(e)
            }
        }

    // Runs an API call; 200 yields the body, 500 is turned into the exception for the reported error code
    private suspend fun <T : Any> executeRequest(call: suspend () -> HttpResponse<T>): T {
        // The call runs first, and only its status decides the outcome. A status of 200 is the
        // only success path.
        val response = call()
        val status = response.status
        if (status == 200) {
            return response.body()
        }
        // Any status other than 200 or 500 carries no error body that this code reads, so it
        // becomes a generic `UnexpectedStatusException`.
        if (status != 500) {
            throw UnexpectedStatusException()
        }

        // For a 500 the body is read as `SuccessInfo` to get the error code. If the body cannot be
        // parsed, that failure propagates instead.
        val info: SuccessInfo = response.typedBody(typeInfo<SuccessInfo>())
        // Known codes map to fixed exceptions. Most carry a resource id for a localized message.
        // Code 70 passes the current `attemptCount`, and 1004 passes the whole `SuccessInfo`.
        when (info.errorCode) {
            70 -> throw AccountLockedException(attemptCount)
            1008 -> throw LocalizedServiceException(2131886394)
            1203 -> throw LocalizedServiceException(2131886389)
            1301 -> throw LocalizedServiceException(2131886395)
            1400 -> throw LocalizedServiceException(2131886392)
            1402 -> throw LocalizedServiceException(2131886391)
            1406 -> throw LocalizedServiceException(2131886390)
            1004 -> throw ServiceInfoException(info)
            1005 -> throw LocalizedServiceException(2131886388)
            1103 -> throw LocalizedServiceException(2131886386)
            1104 -> throw LocalizedServiceException(2131886387)
        }

        val reason: SuccessInfoReason? = info.reason
        // An unlisted code is checked against the reason's service. With a null reason the safe
        // call yields null, which never equals `mFA`, so that case falls through to the next line.
        if (reason?.service == Services.mFA) {
            throw MfaServiceException(info.errorCode)
        }
        // This is the fallback for every unlisted code whose reason is not `mFA`.
        throw ServiceErrorException(info)
    }

    private companion object {
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -3478125235048013174L
        private val methodNameTable = byteArrayOf()

        // Collects the OTP ids of each user into one entry per user
        private fun groupByUser(otps: List<VirtualOTP>): List<IdUserWithIdOtpList> {
            // Groups are kept in order of first appearance, and each lookup scans them linearly.
            // An empty input returns an empty list.
            val groups = ArrayList<IdUserWithIdOtpList>()
            for (otp in otps) {
                var group: IdUserWithIdOtpList? = null
                for (candidate in groups) {
                    val first = `CollapsingTextHelper$1`.write()
                    val second = `CollapsingTextHelper$1`.write()
                    val userId = VirtualOTP.dispatch(
                        arrayOf<Any?>(otp), `CollapsingTextHelper$1`.write(), 1604339185,
                        `CollapsingTextHelper$1`.write(), first, second, -1604339178
                    ) as Long
                    // The id compared here comes from the `dispatch` call, while a new group below
                    // is keyed by `otp.userId`.
                    if (userId == candidate.idUser.toLong()) {
                        group = candidate
                        break
                    }
                }
                if (group == null) {
                    // Both ids are narrowed with `toInt()`, which keeps only the low 32 bits of
                    // each `Long`.
                    group = IdUserWithIdOtpList(otp.userId.toInt(), ArrayList<Int>())
                    groups.add(group)
                }
                (group.idOtpList as ArrayList<Int>).add(otp.otpId.toInt())
            }
            return groups
        }

        // Rethrows the cause of a failed reflective call, or the failure itself
        private inline fun <T> callDecoder(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string from the character table through the reflectively loaded helper methods
        private fun decode(offset: Int, length: Int, key: Char): String {
            // `DecoderState` carries the loop index, which is shared with the reflective helper
            // that advances it.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            // Neither loop changes `state.index` itself. They end only because the helper invoked
            // with `(state, state)` moves the index forward.
            while (state.index < length) {
                val position = state.index
                // This reads `encodedChars` from `offset` onwards, so `offset + length` must stay
                // within the table.
                val encoded = encodedChars[offset + position]
                // Each helper is first looked up in `MethodCache` by id and is loaded only on a
                // miss. All are static, which is why `invoke` gets a null receiver.
                val mixed = callDecoder {
                    val method = MethodCache.get(1272236827)
                        ?: MethodCache.load(
                            4534.toChar(), 15, 1953, -440866177, false, methodName(0, 0, 3),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // The second helper combines the first result with the character's position,
                // `DECODE_KEY` and the per-call `key`. The same input character can therefore
                // decode differently at different positions.
                val decoded = callDecoder {
                    val method = MethodCache.get(-418832696)
                        ?: MethodCache.load(
                            35352.toChar(), 16, 1784, 1231372204, false, methodName(0, 0, 1),
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    (method as Method).invoke(null, mixed, position.toLong(), DECODE_KEY, key.code) as Long
                }
                values[position] = decoded
                callDecoder {
                    val method = MethodCache.get(1845668736)
                        ?: MethodCache.load(
                            0.toChar(), 13, 249, -1066497308, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, state)
                }
            }

            // A second pass converts the results. With `length` 0 neither loop runs and an empty
            // string is returned.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // `toInt().toChar()` keeps only the low 16 bits of each decoded value.
                chars[state.index] = values[state.index].toInt().toChar()
                callDecoder {
                    val method = MethodCache.get(1845668736)
                        ?: MethodCache.load(
                            0.toChar(), 13, 249, -1066497308, false, methodName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(chars)
        }

        // Builds the name of a helper method from the name table
        private fun methodName(count: Int, start: Int, base: Int): String {
            // The first byte is `base + 103`, and each later byte adds the next table entry to the
            // running value.
            var value = base + 103
            val size = count * 3
            var index = start * 2 + 4
            val table = methodNameTable
            // The array holds `1 - count * 3` bytes, and the loop stops once `position` reaches
            // `-count * 3`. With `count` 0, as in every call shown, it stores one byte and returns
            // at once.
            val bytes = ByteArray(1 - size)
            val last = 0 - size
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This constructor takes a high byte of 0, so each byte becomes a character in
                    // the range 0–255 with no charset decoding.
                    return java.lang.String(bytes, 0).toString()
                }
                value += table[index]
                index++
            }
        }
    }
}

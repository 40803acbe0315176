/*
 * Hashes two strings with hashers taken from the repository, has the repository run a request
 * sending both hashes, and wraps the resulting UserApp or a mapped error in an Outcome.
 */
package app

import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope

internal class UserAppRequest(
    private val debounceDelay: UserAppRepository,
    private val input: String,
    private val state: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Outcome<UserApp> {
        try {
            // Both strings are encoded as UTF-8 before hashing, so each hash depends on those
            // exact bytes.
            val bindHash = UserAppRepository.hasherOf(debounceDelay)
                .hash(input.toByteArray(Charsets.UTF_8))
            val archHash = UserAppRepository.hasherOf(debounceDelay)
                .hash(state.toByteArray(Charsets.UTF_8))

            // The repository runs the request block that sends both hashes
            val result: UserApp = UserAppRepository.execute(debounceDelay) {
                debounceDelay.requestUserApp(bindHash, archHash)
            } as UserApp

            return Outcome.Success<UserApp>(result)
        } catch (e: Exception) {
            // Any Exception from hashing, the request or the cast is logged first, then mapped to
            // the error the Failure carries.
            ErrorLogger.log(e)
            val error = ErrorMapper.map(e)
            return Outcome.Failure<UserApp>(error)
        }
    }
}

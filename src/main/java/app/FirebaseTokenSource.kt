package app

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class FirebaseTokenSource(
    private val messaging: FirebaseMessaging,
    private val contextProvider: CoroutineContextProvider
) : TokenSource {

    // Awaits the Firebase Cloud Messaging registration token on the provider's coroutine context.
    override suspend fun fetchToken(): String =
        withContext(contextProvider.getContext()) {
            messaging.token.await()
        }
}

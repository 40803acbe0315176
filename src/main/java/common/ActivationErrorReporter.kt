/*
 * Callbacks for the host of the SPID activation, plus a static dispatch that reaches
 * onActivationError by key.
 */
package common

import com.dalnedor.trust.otpws.appservices.client.models.UserApp

/** The host of the SPID activation: told of the activated user app, or of the error that ended it. */
interface ActivationErrorReporter {
    fun onActivated(userApp: UserApp)

    fun onActivationError(error: Throwable)

    companion object {
        /** The static hub: args are the reporter and the error; the case is the sum of the second and third keys. */
        @JvmStatic
        fun dispatch(saltA: Int, keyA: Int, keyB: Int, saltB: Int, saltC: Int, args: Array<Any?>, saltD: Int): Any? =
            when (keyA + keyB) {
                // Sum 1, for example 1 and 0, calls args[0] with args[1] as the error; other sums
                // throw, and onActivated has no case.
                1 -> (args[0] as ActivationErrorReporter).onActivationError(args[1] as Throwable)
                else -> throw IllegalArgumentException("case " + (keyA + keyB))
            }
    }
}

/*
 * dispatch ignores every argument and always returns null, so a call has no effect and its result
 * carries nothing.
 */
package shared

// Missing from the first commit: the keyed entry point that the REM screen calls on the shared OTP list's view model
// after it has handed it the new OTP. The code gives no case for it beyond the call, so it does nothing.
object ViewModelActions {
    @JvmStatic
    fun dispatch(saltA: Int, keyA: Int, keyB: Int, saltB: Int, saltC: Int, args: Array<Any?>, saltD: Int): Any? = null
}

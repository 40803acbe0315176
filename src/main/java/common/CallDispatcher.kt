/*
 * Sum 12, for example keyA 5 and keyB 7, needs a DialogMessenger in args[0]; other sums throw.
 */
package common

/** Dispatch hub of the dialogs: the sum of the two keys is the case; the last value only salts the call. */
object CallDispatcher {
    @JvmStatic
    fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, salt: Int): Any? = when (keyA + keyB) {
        12 -> (args[0] as DialogMessenger).showChanged()
        else -> throw IllegalArgumentException()
    }
}

/*
 * Dispatcher base class; post forwards to handle with null DispatchOptions.
 */
package o

abstract class MessageDispatcher<I> {

    abstract fun reset()

    abstract fun handle(
        information: I,
        metadata: DispatchOptions?
    )

    fun post(information: I) = handle(information, null)
}

package o

/**
 * Callback contract that receives a single value of type O and returns nothing.
 */
interface Consumer<O> {
    fun accept(o: O)
}

package o

/**
 * Stores up to ten int values by index, with a bit mask recording which indexes are set.
 */
class SchemaManager {
    @JvmField
    var mask: Int = 0

    @JvmField
    val values = IntArray(10)

    companion object
    /**
     * Sets the contained value at position [index] to [value] and marks it as set.
     */
    fun set(index: Int, value: Int) = apply {
        if (index in 0 until 10) {
            mask = mask or (1 shl index)
            values[index] = value
        }
    }

    /**
     * Copies the values that are set in [other] into this one.
     */
    fun read(other: SchemaManager) {
        for (i in 0 until 10) {
            if (other.mask and (1 shl i) != 0) set(i, other.values[i])
        }
    }

}

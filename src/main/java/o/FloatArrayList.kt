package o

import kotlin.math.max

class FloatArrayList(initialCapacity: Int = 16) : FloatListBase(initialCapacity) {

    fun add(element: Float): Boolean {
        val newSize = count + 1
        val oldContent = content
        // Grow the backing array by half when it is full
        if (oldContent.size < newSize) {
            // The array grows to at least 1.5 times its old size, so 16 becomes 24. An empty array
            // grows to exactly one.
            content = oldContent.copyOf(max(newSize, oldContent.size * 3 / 2))
        }
        content[count] = element
        count++
        return true
    }
}

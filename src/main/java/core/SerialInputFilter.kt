// Missing from the first commit: the input filter of the serial code field (letters and digits only).
package core

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter that lets only letters and digits into a field.
 */
class SerialInputFilter : InputFilter {

    /**
     * Only the inserted range source[start, end) is checked; text already in dest is never
     * touched.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (index in start until end) {
            val c = source[index]
            // isLetterOrDigit accepts any Unicode letter or digit, not just ASCII characters.
            if (c.isLetterOrDigit()) {
                kept.append(c)
            }
        }
        // Returning null keeps the input as typed; otherwise the kept characters replace it, so
        // pasting "AB-12" inserts "AB12".
        return if (kept.length == end - start) null else kept
    }
}

/*
 * Accepts only the ASCII ranges A–Z, a–z and 0–9, so 'é', a space or '-' fails.
 */
package o

// Missing from the first commit: the characters that the code fields keep (AllowedCharsFilter): the ID code's
// letters and digits.
object CharValidator {
    @JvmStatic
    fun isAllowed(character: Char): Boolean = character in 'A'..'Z' || character in 'a'..'z' || character in '0'..'9'
}

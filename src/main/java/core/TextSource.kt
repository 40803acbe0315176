/*
 * Declares one method that returns the text a message shows.
 */
package core

/** A text shown to the user in a message. */
interface TextSource {
    fun text(): String
}

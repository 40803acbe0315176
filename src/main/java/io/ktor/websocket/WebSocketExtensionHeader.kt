package io.ktor.websocket

import kotlin.Pair

/**
 * Represents a header of a web socket extension
 */
class WebSocketExtensionHeader(
    val name: String,
    val parameters: List<String>
) {
    /**
     * Parses parameters to key-value pair using '=' symbol as pair delimiter
     */
    fun parseParameters(): Sequence<Pair<String, String>> = parameters.asSequence().map(ParameterPairParser)

    override fun toString(): String = buildString {
        append(name)
        append(' ')
        append(parameters.parametersToString())
    }

    private fun List<String>.parametersToString(): String = if (isEmpty()) "" else buildString {
        append(", ")
        append(joinToString(","))
    }
}

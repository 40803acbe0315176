package guard

/**
 * State of a two-chars-at-a-time string decoder: the pair read and its table positions.
 * (Interim copy for area api's build; the obfuscation runtime's own copy replaces it.)
 */
class CharPairCursor {
    @JvmField var index = 0
    @JvmField var firstChar = '\u0000'
    @JvmField var secondChar = '\u0000'
    @JvmField var firstRow = 0
    @JvmField var firstColumn = 0
    @JvmField var secondRow = 0
    @JvmField var secondColumn = 0
}

/*
 * Describes a screen feature that reports an orientation and whether it is active, with State and
 * Orientation as fixed sets of named constants.
 */
package app

/**
 * Screen feature with an orientation
 */
interface HingeFeature : ScreenFeature {
    fun orientation(): Orientation
    fun isActive(): Boolean

    /**
     * The private constructor limits instances to the companion constants, so comparing by
     * identity is enough, and toString returns the name.
     */
    class State private constructor(private val description: String) {

        companion object {
            @JvmField
            val FLAT = State("FLAT")
            @JvmField
            val HALF_OPENED = State("HALF_OPENED")
        }

        override fun toString(): String = description
    }

    class Orientation private constructor(private val description: String) {

        companion object {
            @JvmField
            val VERTICAL = Orientation("VERTICAL")
            @JvmField
            val HORIZONTAL = Orientation("HORIZONTAL")
        }

        override fun toString(): String = description
    }
}

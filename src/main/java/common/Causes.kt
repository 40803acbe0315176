package common

import kotlin.reflect.KClass

/** Looks through a throwable and its causes. */
object Causes {
    /** The first of [error] and its causes that is a [type], or null. */
    fun find(error: Throwable, type: KClass<out Throwable>): Throwable? =
        generateSequence(error) { it.cause }.firstOrNull { type.isInstance(it) }
}

/*
 * Adapts a captured property to Function0, and every invoke returns KPropertyImpl.accessorLambda1
 * for it.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.functions.Function0

internal class KPropertyImplLambda1(private val impl: KPropertyImpl<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KPropertyImpl.accessorLambda1(impl)
    }
}

/*
 * Adapts a captured getter to Function0, and every invoke returns Getter.accessorLambda1 applied
 * to that getter.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.functions.Function0

internal class KPropertyImplGetterLambda1(private val getter: KPropertyImpl.Getter<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KPropertyImpl.Getter.accessorLambda1(getter)
    }
}

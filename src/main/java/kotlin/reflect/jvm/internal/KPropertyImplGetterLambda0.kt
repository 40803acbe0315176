/*
 * Adapts a captured getter to Function0, and every invoke returns Getter.accessorLambda0 applied
 * to that getter.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.functions.Function0

internal class KPropertyImplGetterLambda0(private val getter: KPropertyImpl.Getter<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KPropertyImpl.Getter.accessorLambda0(getter)
    }
}

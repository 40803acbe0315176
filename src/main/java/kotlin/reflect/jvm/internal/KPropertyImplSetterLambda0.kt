/*
 * Adapts a captured setter to Function0, and every invoke returns Setter.accessorLambda0 applied
 * to that setter.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.functions.Function0

internal class KPropertyImplSetterLambda0(private val setter: KPropertyImpl.Setter<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KPropertyImpl.Setter.accessorLambda0(setter)
    }
}

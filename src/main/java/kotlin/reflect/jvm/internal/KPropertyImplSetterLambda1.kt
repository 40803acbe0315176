/*
 * Adapts a captured setter to Function0, and every invoke returns Setter.accessorLambda1 applied
 * to that setter.
 */
package kotlin.reflect.jvm.internal

import kotlin.jvm.functions.Function0

internal class KPropertyImplSetterLambda1(private val setter: KPropertyImpl.Setter<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return KPropertyImpl.Setter.accessorLambda1(setter)
    }
}

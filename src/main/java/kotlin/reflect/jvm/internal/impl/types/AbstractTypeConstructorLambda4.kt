/*
 * Binds one AbstractTypeConstructor into a one-argument function that forwards each call to its
 * static lambda4 accessor.
 */
package kotlin.reflect.jvm.internal.impl.types

import kotlin.jvm.functions.Function1

internal class AbstractTypeConstructorLambda4(private val constructor: AbstractTypeConstructor) :
  Function1<Any?, Any?> {
  /**
   * A null argument passes the cast, but any non-null argument that is not a KotlinType throws
   * ClassCastException.
   */
  public override operator fun invoke(p1: Any?): Any? = AbstractTypeConstructor.`accessor$AbstractTypeConstructor$lambda4`(constructor, p1 as
      KotlinType?)
}

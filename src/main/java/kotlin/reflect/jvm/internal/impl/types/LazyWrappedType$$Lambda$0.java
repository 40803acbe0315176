/*
 * Wraps a KotlinTypeRefiner and a LazyWrappedType as a Function0. When invoked, it passes both to
 * LazyWrappedType.accessor$LazyWrappedType$lambda0 and returns the refined KotlinType that comes
 * back.
 */
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

class LazyWrappedType$$Lambda$0 implements Function0 {
   private final KotlinTypeRefiner arg$0;
   private final LazyWrappedType arg$1;

   @Override
   public Object invoke() {
      return LazyWrappedType.accessor$LazyWrappedType$lambda0(this.arg$0, this.arg$1);
   }

   public LazyWrappedType$$Lambda$0(KotlinTypeRefiner refiner, LazyWrappedType type) {
      this.arg$0 = refiner;
      this.arg$1 = type;
   }
}

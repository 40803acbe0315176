/*
 * Two-argument function that casts its inputs to PaidListener and AdContainer and returns
 * CallbackResult.get(); inputs of other types throw ClassCastException.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class PaidEventFunction implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      PaidListener paidListener = (PaidListener)first;
      AdContainer adView = (AdContainer)second;
      return CallbackResult.get();
   }
}

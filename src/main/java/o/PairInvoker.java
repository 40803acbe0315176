/*
 * Adapts a two-argument Kotlin function: casts the arguments to AdEventSource and BaseAdView,
 * passes them with fixed integers and AtomicHelper.read values to MethodDispatcher.dispatch, and
 * returns its result cast to AdViewHolder.Binding.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;

import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {
   @Override
   public final Object invoke(Object first, Object second) {
      Object[] args = new Object[]{(AdEventSource)first, (BaseAdView)second};
      int helperValue = AggregateFutureState.AtomicHelper.read();
      AdViewHolder.Binding result = (AdViewHolder.Binding)MethodDispatcher.dispatch(1764672492, AggregateFutureState.AtomicHelper.read(), AggregateFutureState.AtomicHelper.read(), -1764672491, helperValue, AggregateFutureState.AtomicHelper.read(), args);
      return result;
   }
}

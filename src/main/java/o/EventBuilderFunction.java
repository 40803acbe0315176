package o;

import kotlin.jvm.functions.Function1;

/**
 * Ignores the event and returns the provider's result for the held requests.
 */
public final class EventBuilderFunction implements Function1 {
  private LogRequestProvider logRequests;

  public EventBuilderFunction(LogRequestProvider logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public final Object invoke(Object event) {
    return LogRequestProvider.provide(this.logRequests);
  }
}

/*
 * A Kotlin function that treats its argument as an upload request and returns the upload result
 * that Dispatcher.dispatch produces for the stored source and that request.
 */
package o;

import com.google.common.util.concurrent.AggregateFutureState;

import kotlin.jvm.functions.Function1;

public final class UploadFunction implements Function1 {
  private UploadSource source;
  
  public UploadFunction(UploadSource source) {
    this.source = source;
  }
  
  @Override
  public final Object invoke(Object input) {
    // An argument that is not an UploadRequest fails here with ClassCastException.
    Object[] args = {this.source, (UploadRequest)input};
    int seed = AggregateFutureState.AtomicHelper.read();
    UploadResult upload = (UploadResult)Dispatcher.dispatch(-473395894, AggregateFutureState.AtomicHelper.read(),
        AggregateFutureState.AtomicHelper.read(), 473395912, seed, AggregateFutureState.AtomicHelper.read(), args);
    return upload;
  }
}

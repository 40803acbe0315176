/*
 * When run, fails the state's result completer with an IncompleteRequestException saying the
 * surface request will not complete.
 */
package o;

/** Runnable that fails the pending surface request. */
public final class CompleterFailureRunnable implements Runnable {

  public final SurfaceRequestState completer;

  public CompleterFailureRunnable(SurfaceRequestState completer) {
    this.completer = completer;
  }

  @Override
  public final void run() {
    this.completer.resultCompleter.failWith(new SurfaceFailures.IncompleteRequestException(
        "Surface request will not complete."));
  }
}

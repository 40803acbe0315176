/*
 * When run, sets the target's refreshRequested flag before calling refresh, so the refresh sees
 * the request flagged.
 */
package o;

public final class SetModeRunnable implements Runnable {

  public final RefreshTarget implementationMode;

  public SetModeRunnable(RefreshTarget implementationMode) {
    this.implementationMode = implementationMode;
  }

  @Override
  public final void run() {
    implementationMode.refreshRequested = true;
    implementationMode.refresh();
  }
}

/*
 * Wraps a handle so that close reaches it at most once, even across threads.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleCloseDelegate extends ForwardingHandle {
  private final AtomicBoolean closed = new AtomicBoolean(false);
  
  public SingleCloseDelegate(ClosableHandle handle) {
    super(handle);
  }
  
  @Override
  public final void close() {
    // getAndSet flips the flag atomically, so only the first caller sees false and closes.
    if (!this.closed.getAndSet(true))
      super.close(); 
  }
}

package o;

import java.util.concurrent.ThreadFactory;

/** Thread factory that names its threads and gives them maximum priority. */
public final class NamedThreadFactory implements ThreadFactory {

  public final String threadName;

  public NamedThreadFactory(String threadName) {
    this.threadName = threadName;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Every thread from this factory gets the same name, so names do not tell threads apart.
    Thread thread = new Thread(runnable, threadName);
    thread.setPriority(Thread.MAX_PRIORITY);
    return thread;
  }
}

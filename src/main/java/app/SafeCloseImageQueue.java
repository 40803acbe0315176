/*
 * Wraps an ImageQueue and hands out frames wrapped so their closing can be tracked. Each acquire
 * runs under the shared lock, increments pendingCount for a non-null frame and attaches this
 * queue's close listener to it. close() marks the queue closed, drops the delegate's listener, and
 * releases at once only when no wrapped frames are outstanding. Every other call is forwarded to
 * the delegate under the same lock.
 */
package app;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Обёртка над {@link ImageQueue}: источник освобождается только после закрытия всех выданных кадров.
 */
public final
class SafeCloseImageQueue implements ImageQueue {

  public final Object lock = new Object();
  private final ImageQueue delegate;
  private final Surface surface;
  public ForwardingFrame.CloseListener readListener;

  /**
   * Count of wrapped frames handed out; it is only changed inside synchronized (lock).
   */
  int pendingCount = 0;

  private final ForwardingFrame.CloseListener listener = new FrameCloseListener(this);

  /**
   * Возвращает {@code true}, если закрыто
   */
  boolean close = false;

  public SafeCloseImageQueue(ImageQueue delegate) {
    this.delegate = delegate;
    surface = delegate.getSurface();
  }

  /**
   * Null from the delegate passes through without touching the count.
   */
  private Frame wrap(Frame image) {
    if (image != null) {
      pendingCount++;
      ForwardingFrame wrapped = new WrappedFrame(image);
      ForwardingFrame.CloseListener frameListener = listener;
      synchronized (wrapped.lock) {
        wrapped.closeListeners.add(frameListener);
      }
      return wrapped;
    }
    return null;
  }

  @Override
  public final Frame acquireImage() {
    synchronized (lock) {
      return wrap(delegate.acquireImage());
    }
  }

  @Override
  public final Frame acquireNextImage() {
    synchronized (lock) {
      return wrap(delegate.acquireNextImage());
    }
  }

  @Override
  public final int getHeight() {
    synchronized (lock) {
      return delegate.getHeight();
    }
  }

  /**
   * With frames still outstanding, release is not called here.
   */
  public final void close() {
    synchronized (lock) {
      close = true;
      delegate.clearListener();
      if (pendingCount == 0) {
        release();
      }
    }
  }

  @Override
  public final int getWidth() {
    synchronized (lock) {
      return delegate.getWidth();
    }
  }

  @Override
  public final Surface getSurface() {
    synchronized (lock) {
      return delegate.getSurface();
    }
  }

  @Override
  public final int getImageFormat() {
    synchronized (lock) {
      return delegate.getImageFormat();
    }
  }

  @Override
  public final int getMaxImages() {
    synchronized (lock) {
      return delegate.getMaxImages();
    }
  }

  /**
   * Maximum images minus frames handed out, for example 4 - 1 = 3.
   */
  public final int getPendingImages() {
    synchronized (lock) {
      return delegate.getMaxImages() - pendingCount;
    }
  }

  @Override
  public final void clearListener() {
    synchronized (lock) {
      delegate.clearListener();
    }
  }

  @Override
  public final void setListener(ImageQueue.Listener converter, Executor executor) {
    synchronized (lock) {
      // The caller's listener is wrapped in a relay bound to this queue before it reaches the
      // delegate.
      delegate.setListener(new QueueListenerRelay(this, converter),
          executor);
    }
  }

  @Override
  public final void release() {
    synchronized (lock) {
      // The surface was captured at construction and is released before the delegate.
      if (surface != null) {
        surface.release();
      }
      delegate.release();
    }
  }
}

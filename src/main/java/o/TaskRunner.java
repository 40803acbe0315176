/*
 * Abstracts running blocks on a background thread, posting them to the main thread, and
 * main-thread checks.
 */
package o;

public abstract class TaskRunner {

    public abstract void runOnBackground(Runnable block);

    public abstract void postToMain(Runnable block);

    public abstract boolean isMainThread();
}

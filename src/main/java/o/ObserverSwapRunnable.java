/*
 * Runs the queued swap for an AuthPromptObservable registration: it detaches the replaced wrapper
 * from the shared liveData and attaches the new one.
 */
package o;

public final class ObserverSwapRunnable implements Runnable {
    public final AuthPromptObservable prompt;
    public final AuthPromptObservable.ObserverWrapper previous;
    public final AuthPromptObservable.ObserverWrapper next;
    public ObserverSwapRunnable(AuthPromptObservable prompt, AuthPromptObservable
            .ObserverWrapper previous, AuthPromptObservable.ObserverWrapper next) {
        this.prompt = prompt;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final void run() {
        AuthPromptObservable dataSourceUpdater = this.prompt;
        AuthPromptObservable.ObserverWrapper<?> previous = this.previous;
        AuthPromptObservable.ObserverWrapper<?> next = this.next;
        ensureLeftGlow dataSourceStore = dataSourceUpdater.liveData;
        // previous is null when the observer had no earlier registration, and then nothing is
        // detached.
        if (previous != null) {
            dataSourceStore.RemoteActionCompatParcelizer(previous);
        }

        // Detaching before attaching means the replaced wrapper and the new one are never attached
        // together by this runnable.
        dataSourceStore.write(next);
    }
}

package o;

/**
 * A {@link Runnable} that clears the pending value of a session and resumes it.
 */
public final class CleanupRunnable implements Runnable {

	public CleanupRunnable(final TaskSession session) {
		this.session = session;
	}

	@Override
	public final void run() {
		// Cleared first, so resume never sees the old pending value.
		session.pending = null;
		session.resume();
	}

	public final TaskSession session;
}

/*
 * Turns each trace, info, warn or error call into a LogEntry holding the session, level, message
 * and throwable, and adds it to the given queue rather than writing anything itself. The tag is
 * copied from the session once, at construction.
 */
package o;

import java.util.Queue;

/**
 * Logger that queues an entry for each message of a session.
 */
public final class SessionLogger implements Logger {

	public SessionLogger(final LogSession session, final Queue<LogEntry> logQueue) {
		this.session = session;
		tag = session.getTag();
		this.logQueue = logQueue;
	}

	@Override
	public final String getTag() {
		return tag;
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}

	@Override
	public final void trace(final String message) {
		log(LogLevel.TRACE, message, null);
	}

	@Override
	public final void info(final String message) {
		log(LogLevel.INFO, message, null);
	}

	@Override
	public final void warn(final String message) {
		log(LogLevel.WARN, message, null);
	}

	@Override
	public final void error(final String message, final Throwable throwable) {
		log(LogLevel.ERROR, message, throwable);
	}

	private void log(final LogLevel level, final String message, final Throwable throwable) {
		final LogEntry entry = new LogEntry();
		entry.session = session;
		entry.level = level;
		entry.message = message;
		entry.throwable = throwable;
		// Queue.add may throw on a capacity-bounded queue, so the log call would fail instead of
		// dropping the entry.
		logQueue.add(entry);
	}

	private LogSession session;
	private String tag;
	private Queue<LogEntry> logQueue;

}

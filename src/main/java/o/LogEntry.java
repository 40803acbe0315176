package o;

/**
 * Log entry queued by {@link SessionLogger}.
 */
public final class LogEntry implements Event {

	/**
	 * The session the entry belongs to.
	 */
	public LogSession session;

	public LogLevel level;

	public String message;

	public Throwable throwable;

}

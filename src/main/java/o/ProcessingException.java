package o;

/**
 * A checked exception carrying a message.
 */
public final class ProcessingException extends Exception {

	/**
	 * @param message The detail message.
	 */
	public ProcessingException(String message) {
		// Carries a message only and has no cause attached.
		super(message);
	}
}

/*
 * Reports whether a feature is enabled and which Listener it supplies.
 */
package common;

public interface ListenerProvider {
	boolean isEnabled();
	
	Listener getListener();
}

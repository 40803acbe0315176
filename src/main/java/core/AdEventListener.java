package core;

/**
 * Listener that AdController adds and removes for its ad events.
 */
public interface AdEventListener {
}

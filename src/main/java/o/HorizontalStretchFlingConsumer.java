/*
 * Declares an empty marker interface that adds no methods to implementers.
 */
package o;

public interface HorizontalStretchFlingConsumer {}

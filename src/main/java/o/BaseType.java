/*
 * Declares an empty abstract base class that can only be used through subclasses.
 */
package o;

public abstract class BaseType {}

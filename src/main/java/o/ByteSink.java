/*
 * Abstract target that subclasses define to receive a slice of a byte array.
 */
package o;

public abstract class ByteSink {
  public abstract void write(byte[] data, int off, int len);
}

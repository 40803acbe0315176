/*
 * Plain mutable holder for three int values; it has no behavior.
 */
package o;

public final class TrimPathValues {
   public int start;
   public int end;
   public int offset;
}

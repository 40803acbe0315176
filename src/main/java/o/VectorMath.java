/*
 * Two-dimensional vector arithmetic on packed longs: each method unpacks the halves as floats,
 * computes, and repacks, so results feed straight into the next call.
 */
package o;

// A vector is packed into a long: x as float bits in the high 32 bits, y in the low 32 bits.
public final class VectorMath {
  public static final long add(long a, long b) {
    float x = Float.intBitsToFloat((int)(a >> 32L));
    float otherX = Float.intBitsToFloat((int)(b >> 32L));
    float y = Float.intBitsToFloat((int)a);
    otherX += x;
    // The low half is masked to 32 bits so a negative y cannot sign-extend over x; for example,
    // (1,2) plus (3,-4) packs x=4, y=-2.
    return (long)Float.floatToRawIntBits(otherX) << 32L | Float.floatToRawIntBits(y + Float.intBitsToFloat((int)b)) & 0xFFFFFFFFL;
  }
  
  /**
   * True when the cross product x1*y2 minus y1*x2 is positive; parallel or zero vectors give
   * false.
   */
  public static final boolean crossPositive(long a, long b) {
    float x = Float.intBitsToFloat((int)(a >> 32L));
    float otherY = Float.intBitsToFloat((int)b);
    float y = Float.intBitsToFloat((int)a);
    float otherX = Float.intBitsToFloat((int)(b >> 32L));
    return (x * otherY - y * otherX > 0.0F);
  }
  
  /**
   * Follows float rules, so dividing by zero gives infinities or NaN rather than an exception.
   */
  public static final long divide(long a, float b) {
    float x = Float.intBitsToFloat((int)(a >> 32L)) / b;
    float y = Float.intBitsToFloat((int)a);
    return (long)Float.floatToRawIntBits(x) << 32L | Float.floatToRawIntBits(y / b) & 0xFFFFFFFFL;
  }
  
  public static final long multiply(long a, float b) {
    float x = Float.intBitsToFloat((int)(a >> 32L)) * b;
    float y = Float.intBitsToFloat((int)a);
    return (long)Float.floatToRawIntBits(x) << 32L | Float.floatToRawIntBits(y * b) & 0xFFFFFFFFL;
  }
  
  /**
   * For example, (3,4) has length 5 and becomes (0.6,0.8); a zero or NaN length throws, since NaN
   * > 0 is false.
   */
  public static final long normalize(long a) {
    int intBits = (int)(a >> 32L);
    float squared = Float.intBitsToFloat(intBits) * Float.intBitsToFloat(intBits);
    intBits = (int)a;
    float sqrt = (float)Math.sqrt(squared + Float.intBitsToFloat(intBits) * Float.intBitsToFloat(intBits));
    if (sqrt > 0.0F)
      return divide(a, sqrt); 
    throw new IllegalArgumentException("Can't get the direction of a 0-length vector".toString());
  }
  
  public static final long subtract(long a, long b) {
    float x = Float.intBitsToFloat((int)(a >> 32L));
    float otherX = Float.intBitsToFloat((int)(b >> 32L));
    float y = Float.intBitsToFloat((int)a);
    x -= otherX;
    return (long)Float.floatToRawIntBits(x) << 32L | Float.floatToRawIntBits(y - Float.intBitsToFloat((int)b)) & 0xFFFFFFFFL;
  }
  
  /**
   * The mapped result is read as x in the high half and y in the low half, then repacked the same
   * way.
   */
  public static final long transform(long a, PointMatrix matrix) {
    long mapped = matrix.mapPoint(Float.intBitsToFloat((int)(a >> 32L)), Float.intBitsToFloat((int)a));
    float x = Float.intBitsToFloat((int)(mapped >> 32L));
    return (long)Float.floatToRawIntBits(x) << 32L | Float.floatToRawIntBits(Float.intBitsToFloat((int)mapped)) & 0xFFFFFFFFL;
  }
}

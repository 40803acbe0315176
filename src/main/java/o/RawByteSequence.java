/*
 * Exposes RawBytes as a StringEscaper.ByteSequence by forwarding length and byteAt, so its
 * contents can be passed to escape.
 */
package o;

final class RawByteSequence implements StringEscaper.ByteSequence {
   final RawBytes rawBytes;

   RawByteSequence(RawBytes rawBytes) {
      this.rawBytes = rawBytes;
   }

   @Override
   public final int length() {
      return this.rawBytes.length();
   }

   @Override
   public final byte byteAt(int index) {
      return this.rawBytes.byteAt(index);
   }
}

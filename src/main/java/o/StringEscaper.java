/*
 * Turns bytes into escaped text through the ByteSequence interface, so any byte source that
 * implements it can be passed in.
 */
package o;

final class StringEscaper {
   // Escapes the bytes as a C-style literal; non-printable bytes become three-digit octal escapes.
   static String escape(ByteSequence bs) {
      // Sized to the input length; escapes make the result longer, and the builder grows as
      // needed.
      StringBuilder out = new StringBuilder(bs.length());

      for(int i = 0; i < bs.length(); ++i) {
         byte b = bs.byteAt(i);
         switch(b) {
         case 7:
            out.append("\\a");
            break;
         case 8:
            out.append("\\b");
            break;
         case 9:
            out.append("\\t");
            break;
         case 10:
            out.append("\\n");
            break;
         case 11:
            out.append("\\v");
            break;
         case 12:
            out.append("\\f");
            break;
         case 13:
            out.append("\\r");
            break;
         case 34:
            out.append("\\\"");
            break;
         case 39:
            out.append("\\'");
            break;
         case 92:
            out.append("\\\\");
            break;
         default:
            // Printable ASCII is copied as is; 127 and every negative byte take the octal branch.
            if (b >= 32 && b <= 126) {
               out.append((char)b);
            } else {
               out.append('\\');
               // Bytes are signed, but the masks keep only the unsigned value's octal digits: -1
               // (0xFF) gives \377 and 0 gives \000.
               out.append((char)((b >>> 6 & 3) + 48));
               out.append((char)((b >>> 3 & 7) + 48));
               out.append((char)((b & 7) + 48));
            }
         }
      }

      return out.toString();
   }

   /**
    * Read-only byte source with index access, the only input escape needs.
    */
   interface ByteSequence {
      int length();

      byte byteAt(int index);
   }
}

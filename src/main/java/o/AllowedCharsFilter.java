/*
 * Input filter that strips any inserted character CharValidator rejects, keeping the accepted ones
 * in their original order.
 */
package o;

import android.text.InputFilter;
import android.text.Spanned;

public final class AllowedCharsFilter implements InputFilter {
   @Override
   public final CharSequence filter(CharSequence source, int offset, int end, Spanned dest, int destStart, int destEnd) {
      // For example, source "ab#" with '#' rejected builds "ab"; the returned String carries none
      // of the source's spans.
      StringBuilder result = new StringBuilder();

      for(int i = offset; i < end; ++i) {
         char character = source.charAt(i);
         if (CharValidator.isAllowed(character)) {
            result.append(character);
         }
      }

      // null keeps the input unchanged when every character is allowed
      if (result.length() == end - offset) {
         return null;
      } else {
         return result.toString();
      }
   }
}

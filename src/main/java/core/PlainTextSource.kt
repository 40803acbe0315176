/*
 * Wraps one string as a TextSource. Its text, string form, equality and hash all come from that
 * string, so two instances holding equal strings compare equal and hash alike.
 */
package core

public class PlainTextSource(private val value: String) : TextSource {
   public override fun text(): String {
      return this.value;
   }

   public override fun toString(): String {
      return this.value;
   }

   public override fun hashCode(): Int {
      return this.value.hashCode();
   }

   public override operator fun equals(other: Any?): Boolean {
      if (this === other) {
         return true;
      } else if (other !is PlainTextSource) {
         return false;
      } else if (!(this.value == (other as PlainTextSource).value)) {
         return false;
      } else {
         return true;
      }
   }
}

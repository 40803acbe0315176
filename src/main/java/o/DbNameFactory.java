/*
 * Function whose result comes only from DbSchemaHolder.resolve on the stored holder; the argument
 * must be null or a Void, or the cast throws ClassCastException.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class DbNameFactory implements Function1 {
   private DbSchemaHolder holder;

   public DbNameFactory(DbSchemaHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object input) {
      DbSchemaHolder holder = this.holder;
      Void unused = (Void)input;
      return DbSchemaHolder.resolve(holder);
   }
}

/*
 * Filter that keeps only entries whose enabled flag is set.
 */
package o;

public final class ParcelizerPredicate implements EntryFilters.Predicate {
   @Override
   public final boolean test(EntryFilters.Entry entry) {
      return entry.enabled;
   }
}

/*
 * Wraps a WorkDatabase so it can be passed around as one final field.
 */
package o;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
   public final WorkDatabase database;

   public WorkDatabaseHolder(WorkDatabase workRepository) {
      this.database = workRepository;
   }
}

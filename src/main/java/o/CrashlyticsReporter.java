/*
 * Adapts the CrashReporter interface to FirebaseCrashlytics, passing each call to the instance
 * given at construction: whether the previous run crashed, recording non-fatal exceptions and
 * logging breadcrumb messages.
 */
package o;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsReporter implements CrashReporter {
   private final FirebaseCrashlytics crashlytics;

   public CrashlyticsReporter(FirebaseCrashlytics crashlytics) {
      this.crashlytics = crashlytics;
   }

   @Override
   public final boolean hasCrashedBefore() {
      return this.crashlytics.didCrashOnPreviousExecution();
   }

   @Override
   public final void recordException(Throwable throwable) {
      this.crashlytics.recordException(throwable);
   }

   @Override
   public final void log(String message) {
      this.crashlytics.log(message);
   }
}

/*
 * Defines a control interface together with NO_OP, a shared implementation that does nothing: its
 * future-returning methods wrap a fixed result with InvalidVideoProfilesQuirk.completed, and its
 * void methods ignore their input. Default methods let implementers skip prepareOperation and
 * addSettings.
 */
package o;

import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public interface PromptContentViewNoOp extends ControlOperations {
    /**
     * The fixed results are null for the Void futures, an ActionResult built with false for
     * startAction, an empty list for submitRequests, and null for getConfig.
     */
    public static final PromptContentViewNoOp NO_OP = new PromptContentViewNoOp() {
        @Override
        public ListenableFuture<Void> setEnabled(final boolean enabled) {
            return InvalidVideoProfilesQuirk.completed(null);
        }

        @Override
        public ListenableFuture<ActionResult> startAction(final ActionRequest set) {
            return InvalidVideoProfilesQuirk.completed(new ActionResult(false));
        }

        @Override
        public Rect getBounds() {
            // Each call returns a new all-zero Rect, so a caller that changes it affects no one
            // else.
            return new Rect();
        }

        @Override
        public void reset() {
        }

        @Override
        public ListenableFuture<Void> setRatio(float n) {
            return InvalidVideoProfilesQuirk.completed(null);
        }

        @Override
        public void setMode(final int n) {
        }

        @Override
        public void setHandle(final StateTracker.Handle handle) {
        }

        @Override
        public ListenableFuture<Void> setLinearValue(float n) {
            return InvalidVideoProfilesQuirk.completed(null);
        }

        @Override
        public ConfigBundle getConfig() {
            // Callers of NO_OP must cope with a null config.
            return null;
        }

        @Override
        public void addConfig(final ConfigBundle config) {
        }

        @Override
        public ListenableFuture<List<Void>> submitRequests(final List<CaptureItem> list, final int n, final int n2) {
            return InvalidVideoProfilesQuirk.completed(Collections.emptyList());
        }
    };

    /**
     * Ignores both arguments and builds a new PendingOperation on each call, whose begin and
     * complete both return futures from InvalidVideoProfilesQuirk.completed(null).
     */
    default public ListenableFuture<PendingOperation> prepareOperation(int cameraId, int callerPid) {

        return InvalidVideoProfilesQuirk.completed((PendingOperation) new PendingOperation() {
            @Override
            public final ListenableFuture<Void> begin() {
                return InvalidVideoProfilesQuirk.completed(null);
            }

            @Override
            public final ListenableFuture<Void> complete() {
                return InvalidVideoProfilesQuirk.completed(null);
            }
        });
    }

    void reset();

    void addConfig(ConfigBundle config);

    Rect getBounds();

    ListenableFuture<List<Void>> submitRequests(
            List<CaptureItem> outputConfigs,
            int callerPid,
            int cancellationTimeoutMs);

    void setMode(int n);

    void setHandle(StateTracker.Handle handle);

    ConfigBundle getConfig();

    /**
     * Does nothing by default, so implementers override it only when they add settings.
     */
    default void addSettings(SessionSettings.Builder builder) {
    }

    /**
     * Carries a FailureInfo. The exception is built with no message or cause, so
     * Throwable.getCause still returns null and the info is kept only in this field.
     */
    final class Failure extends Exception
    {
        private FailureInfo cause;
        
        public Failure(FailureInfo info) {
            super();
            this.cause = info;
        }
    }

    interface Callback
    {
        void onComplete();
        
        void onResult(final List<CaptureItem> items);
    }
}

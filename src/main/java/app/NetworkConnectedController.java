/*
 * Constraint controller that reads the shared network state tracker and applies only to jobs
 * requiring a connected network.
 */
package app;

import android.content.Context;

public final class NetworkConnectedController extends ConstraintController {
    @Override // app.ConstraintController
    final boolean isConstrained(Object obj) {
        NetworkState state = (NetworkState) obj;
        // Constrained unless both connected and validated, so a connected but unvalidated network
        // still blocks the job.
        return !state.connected || !state.validated;
    }

    @Override // app.ConstraintController
    final boolean hasConstraint(JobSpec spec) {
        return spec.constraints.requiredNetwork == NetworkRequirement.CONNECTED;
    }

    public NetworkConnectedController(Context context, TaskRunner taskRunner) {
        super(TrackerRegistry.get(context, taskRunner).networkStateTracker);
    }
}

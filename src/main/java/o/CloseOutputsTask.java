/*
 * Runnable that asks the primary output, if present, to close, and closes the shared input only
 * when no secondary output is attached.
 */
package o;

public final class CloseOutputsTask implements Runnable {
    @Override
    public final void run() {
        SurfaceOutputImpl surfaceOutputImpl = this.state.primaryOutput;
        if (surfaceOutputImpl != null) {
            surfaceOutputImpl.requestClose();
        }
        if (this.state.secondaryOutput == null) {
            this.state.input.close();
        }
    }

    public CloseOutputsTask(OutputNode.Outputs state) {
        this.state = state;
    }

    public final OutputNode.Outputs state;
}

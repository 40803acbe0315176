/*
 * Runs one of two tasks, chosen at each run call by reading the toggle's active flag, so flipping
 * the flag changes which task the next run performs.
 */
package app;

public final class ConditionalRunnable implements Runnable {
    public final Runnable ifFalse;
    public final Runnable ifTrue;
    public final ToggleState condition;

    public ConditionalRunnable(ToggleState condition, Runnable ifTrue, Runnable ifFalse) {
        this.condition = condition;
        this.ifTrue = ifTrue;
        this.ifFalse = ifFalse;
    }

    @Override
    public final void run() {
        if (this.condition.active) {
            this.ifTrue.run();
        } else {
            this.ifFalse.run();
        }
    }
}

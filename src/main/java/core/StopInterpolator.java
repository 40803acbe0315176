/*
 * Interpolator whose output and velocity both come from the current stop engine. config resets the
 * deceleration engine and turns any move into a forward one: the distance is never negative, and
 * when the target lies behind, the velocity is negated and backwards is set.
 */
package core;

public final class StopInterpolator extends MotionInterpolatorBase
{
    public SecondaryStopEngine secondaryEngine;
    private DecelerateStopEngine decelerateEngine;
    public StopEngine engine;
    
    public StopInterpolator() {
        this.decelerateEngine = new DecelerateStopEngine();
        // The engine is set from the start, so getInterpolation and getVelocity have an engine to
        // call before config runs.
        this.engine = this.decelerateEngine;
    }
    
    public final void config(final float current, final float target, final float velocity, final float maxTime, final float maxAcceleration, final float maxVelocity) {
        final DecelerateStopEngine decelerateEngine = this.decelerateEngine;
        // config always switches back to the deceleration engine, even if engine was set to
        // another one.
        this.engine = decelerateEngine;
        decelerateEngine.done = false;
        decelerateEngine.startPosition = current;
        decelerateEngine.backwards = (current > target);
        // Example: current 10, target 4, velocity -3 sets backwards and configures velocity 3 over
        // distance 6.
        if (decelerateEngine.backwards) {
            decelerateEngine.configure(-velocity, current - target, maxAcceleration, maxVelocity, maxTime);
            return;
        }
        decelerateEngine.configure(velocity, target - current, maxAcceleration, maxVelocity, maxTime);
    }
    
    @Override
    public final float getInterpolation(final float n) {
        return this.engine.getInterpolation(n);
    }
    
    @Override
    public final float getVelocity() {
        return this.engine.getVelocity();
    }
}

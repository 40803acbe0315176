/*
 * Abstract Interpolator that also exposes its current progress through progress(), which
 * subclasses supply.
 */
package app;

import android.view.animation.Interpolator;

public abstract class AnimationProgress implements Interpolator {
  public abstract float progress();
}

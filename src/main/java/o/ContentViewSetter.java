/*
 * An observer that receives each state event together with the StateOwner that raised it.
 */
package o;

public interface ContentViewSetter extends BaseObserver {
    void onStateEvent(StateOwner owner, StateHolder.Event event);
}

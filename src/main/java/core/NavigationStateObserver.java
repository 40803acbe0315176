/*
 * Observer that calls update on its NavButton for every state change, whatever the source or
 * event.
 */
package core;

public final class NavigationStateObserver implements StateSource.Observer
{
    public final NavButton navButton;
    
    public NavigationStateObserver(final NavButton navButton) {
        this.navButton = navButton;
    }
    
    @Override
    public final void onStateChanged(final StateSource source, final StateSource.Event event) {
        this.navButton.update();
    }
}

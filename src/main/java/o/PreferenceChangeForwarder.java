/*
 * Adapts a TwoStatePreference listener to a ChangeNotifier listener. It forwards the preference
 * and scroll values but always passes false in place of the selected flag.
 */
package o;

public final class PreferenceChangeForwarder implements TwoStatePreference.Listener {
    public final ChangeNotifier.Listener listener;

    public PreferenceChangeForwarder(ChangeNotifier.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onChange(TwoStatePreference preference, boolean selected, float scrollX, float scrollY) {
        listener.onChange(preference, false, scrollX, scrollY);
    }
}

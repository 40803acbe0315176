/*
 * Wraps one Presenter and reports the check as enabled when that presenter supports the default
 * thread mode.
 */
package o;

public final class DefaultModeCheck implements PresenterCheck {
    /**
     * Set only in the constructor, so a null presenter makes isEnabled throw NullPointerException.
     */
    private final Presenter presenter;

    public DefaultModeCheck(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean isEnabled() {
        return this.presenter.supports(ThreadMode.DEFAULT);
    }

    @Override
    public final Presenter getPresenter() {
        return this.presenter;
    }
}

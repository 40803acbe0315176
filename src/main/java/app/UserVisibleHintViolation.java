/*
 * Fragment violation for setting a fragment's user visible hint to z; the requested value is kept
 * both in the message and in a field.
 */
package app;

public final class UserVisibleHintViolation extends FragmentViolation {
    private final boolean isVisibleToUser;

    public UserVisibleHintViolation(HostFragment fragment, boolean z) {
        super(fragment, "Attempting to set user visible hint to " + z + " for fragment " + fragment);
        this.isVisibleToUser = z;
    }
}

/*
 * An exception for setting a fragment's target, which keeps the target fragment and request code
 * along with a message that names both fragments.
 */
package o;

public final class SetTargetFragmentException extends FragmentUsageException {
    public SetTargetFragmentException(AppFragment fragment, AppFragment targetFragment, int requestCode) {
        super(fragment, "Attempting to set target fragment " + targetFragment + " with request code " + requestCode + " for fragment " + fragment);
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }

    private final AppFragment targetFragment;
    private final int requestCode;
}

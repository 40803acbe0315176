/*
 * Observer that, on each change, passes its ChangePasswordFragment and the new value to the
 * fragment's static IconCompatParcelizer method, along with four keys from zzle.setContentView and
 * two fixed constants.
 */
package o;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

public final class PasswordChangeObserver implements dispatchPendingImportantForAccessibilityChanges {
    private ChangePasswordFragment fragment;

    public PasswordChangeObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Hands the fragment and the new value to the fragment's keyed entry point.
        Object[] objArr = {this.fragment, (String) obj};
        // The value has already been cast to String, so a non-String value fails with
        // ClassCastException before any key is fetched; null passes.
        int firstKey = zzle.setContentView();
        int secondKey = zzle.setContentView();
        int thirdKey = zzle.setContentView();
        // The fourth key is fetched inline after the other three and lands in the third slot.
        ChangePasswordFragment.IconCompatParcelizer(firstKey, 313174375, zzle.setContentView(), secondKey,
                thirdKey, objArr, -313174370);
    }
}

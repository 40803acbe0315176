/*
 * Packs the stored DispatchTarget and the given Context into an array and passes them, with values
 * from zzgik.write and two fixed constants, to DispatchTarget.dispatch.
 */
package o;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgik;

public final class Keep implements ContextAction {
    public final DispatchTarget target;

    @Override
    public final void run(Context context) {
        Object[] objArr = {this.target, context};
        // Read as first, second, third but passed in reverse order, after a fourth read made
        // inside the argument list.
        int first = zzgik.write();
        int second = zzgik.write();
        int third = zzgik.write();
        DispatchTarget.dispatch(1111964932, objArr, zzgik.write(), -1111964926, third, second, first);
    }

    public Keep(DispatchTarget target) {
        this.target = target;
    }
}

/*
 * Function1 that turns a Context into an AlertDialog by handing a list, two Function0 providers
 * and that Context to AddVirtualOtpFragment.dispatch.
 */
package o;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.zzeil;
import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackendRegistryModule implements Function1 {
    private List items;
    private Function0 firstProvider;
    private Function0 secondProvider;
    public BackendRegistryModule(List items, Function0 firstProvider, Function0 secondProvider) {
        this.items = items;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    @Override
    public final Object invoke(Object p) {
        // p is cast to Context, so a non-Context argument throws ClassCastException. dispatch gets
        // the array, two fixed ints and a value from zzeil.read(); its result is cast to
        // AlertDialog, so any other return type also throws.
        Object[] pendingTransaction = {items, firstProvider, secondProvider, (Context) p};
        int first = zzeil.read();
        int second = zzeil.read();
        int third = zzeil.read();
        return (AlertDialog) AddVirtualOtpFragment.dispatch(pendingTransaction, -266427026, 266427064, zzeil.read());
    }
}

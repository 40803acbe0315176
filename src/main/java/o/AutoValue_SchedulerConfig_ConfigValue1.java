/*
 * Dialog button listener that forwards each click to ActivateSpidFragment.write. It captures a
 * fragment and an ExecutionModule at construction and, on each click, packs them with the clicked
 * dialog into one array; the which argument is not forwarded.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.spid.ActivateSpidFragment;

public final class AutoValue_SchedulerConfig_ConfigValue1 implements DialogInterface.OnClickListener {
    private ActivateSpidFragment fragment;
    private ExecutionModule module;
    public AutoValue_SchedulerConfig_ConfigValue1(ActivateSpidFragment spidFlow, ExecutionModule module) {
        fragment = spidFlow;
        this.module = module;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object[] pendingTransaction = {fragment, module, dialog};
        int firstStyle = com.google.android.gms.ads.R.style.RemoteActionCompatParcelizer();
        int secondStyle = com.google.android.gms.ads.R.style.RemoteActionCompatParcelizer();
        int thirdStyle = com.google.android.gms.ads.R.style.RemoteActionCompatParcelizer();
        // write receives two fixed ints, the array, and four values from
        // R.style.RemoteActionCompatParcelizer(), with the last call's result placed first and the
        // stored ones in first, third, second order.
        ActivateSpidFragment.write(966636877, -966636877, pendingTransaction,
                com.google.android.gms.ads.R.style.RemoteActionCompatParcelizer(), firstStyle, thirdStyle, secondStyle);
    }
}

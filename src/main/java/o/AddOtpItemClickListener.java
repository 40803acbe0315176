/*
 * Adapts item clicks on an AdapterView into a call to a static handler on AddVirtualOtpFragment,
 * which receives the fragment given at construction.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

public final class AddOtpItemClickListener implements AdapterView.OnItemClickListener {
    private AddVirtualOtpFragment fragment;

    public AddOtpItemClickListener(AddVirtualOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only the adapter view and the position reach the handler; the clicked row view and its
        // id are dropped.
        AddVirtualOtpFragment.onItemClicked(this.fragment, adapterView, i);
    }
}

/*
 * Bundles a ViewPager2, a PagerCallback and a RecyclerView, all set once in the constructor. Only
 * the callback is public; the pager and RecyclerView stay private with no accessor.
 */
package o;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerHolder {

    private final ViewPager2 viewPager;
    public final PagerCallback callback;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ViewPagerHolder(
            ViewPager2 viewPager2,
            PagerCallback viewPagerCallback,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.viewPager = viewPager2;
        this.callback = viewPagerCallback;
        this.recyclerView = recyclerView;
    }

}

/*
 * A RecyclerView with only the two-argument constructor, the one the layout inflater calls, so it
 * can be declared in XML.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a titled list screen.
 */
public class ContentListView extends RecyclerView {
    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

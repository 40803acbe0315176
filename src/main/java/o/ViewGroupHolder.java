/*
 * Mutable holder for one ViewGroup reference, null until assigned.
 */
package o;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    ViewGroup viewGroup;
}

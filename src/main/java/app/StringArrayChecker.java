/*
 * Reports whether a string equals any entry of a string-array resource; null never matches, and
 * the array is reloaded on each call.
 */
package app;

import android.content.Context;

public final class StringArrayChecker {
    public static boolean containsString(Context context, String value, int arrayId) {
        if (value == null) {
        	return false;
        }
        for (String item : context.getResources().getStringArray(arrayId)) {
            if (value.equals(item)) {
            	return true;
            }
        }
        return false;
    }
}

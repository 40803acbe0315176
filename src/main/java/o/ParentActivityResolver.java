/*
 * Finds the Intent that leads to an activity's parent. getParentIntent first asks the platform and
 * then falls back on readParentActivityName, which reads the manifest's parentActivityName and
 * then the PARENT_ACTIVITY meta-data. A parent with no parent of its own gets a makeMainActivity
 * intent; otherwise the intent only names the component.
 */
package o;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public final class ParentActivityResolver {

    public static Intent getParentIntent(Activity activity) {
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }
        String className = getParentActivityName(activity);
        if (className == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, className);
        try {
            // A parent that declares no parent itself is treated as a root, so it gets a
            // main-activity intent.
            if (readParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // A parent name the package manager cannot resolve yields null instead of an
            // exception.
            return null;
        }
    }

    public static Intent getParentIntentForComponent(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        String str = readParentActivityName(context, componentName);
        if (str == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), str);
        if (readParentActivityName(context, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    public static String getParentActivityName(Activity activity) {
        try {
            return readParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the activity itself is rethrown unchecked, while
            // getParentIntent returns null when the parent cannot be found.
            throw new IllegalArgumentException(e);
        }
    }

    private static String readParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().
                getActivityInfo(componentName, 269222528);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String string = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot means the name is relative to the app's package.
        if (string.charAt(0) == '.') {
            // For example, ".Settings" in package "a.b" gives "a.b.Settings".
            return context.getPackageName() + string;
        }
        return string;
    }
}

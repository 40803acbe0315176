/*
 * Returns a package's version code as a long through PackageInfo.getLongVersionCode, reached via a
 * nested helper class.
 */
package app;

import android.content.pm.PackageInfo;

public final class PackageInfoVersion {
    public static long versionCode(PackageInfo info) {
        return LongVersionCode.read(info);
    }

    static class LongVersionCode {
        static long read(PackageInfo info) {
            return info.getLongVersionCode();
        }
    }
}

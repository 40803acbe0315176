/*
 * Wraps a device's supported dynamic ranges behind an implementation interface, so callers can
 * list or filter ranges without checking the API level. fromCharacteristics reads platform
 * profiles only on API 33 or higher and otherwise uses a shared fallback instance. Converting back
 * to platform profiles throws below API 33.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangeCompat {
  interface DynamicRangeImpl {
    Set<DynamicRangeSpec> filterSupported(DynamicRangeSpec range);

    Set<DynamicRangeSpec> getSupported();

    DynamicRangeProfiles toPlatformProfiles();
  }

  private final DynamicRangeImpl mImpl;

  DynamicRangeCompat(DynamicRangeImpl impl) {
    this.mImpl = impl;
  }

  public Set<DynamicRangeSpec> filter(DynamicRangeSpec clazz) {
    return this.mImpl.filterSupported(clazz);
  }

  public Set<DynamicRangeSpec> getSupported() {
    return this.mImpl.getSupported();
  }

  public static DynamicRangeCompat fromCharacteristics(CharacteristicsReader perfcharacteristics) {
    DynamicRangeCompat dynamicrangecompat = null;
    if (Build.VERSION.SDK_INT >= 33) {
      dynamicrangecompat = fromProfiles(perfcharacteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES));
    }
    // Never returns null: a missing profile key or an older API yields
    // DynamicRangeDefaults.FALLBACK.
    return dynamicrangecompat == null ? DynamicRangeDefaults.FALLBACK : dynamicrangecompat;
  }

  public static DynamicRangeCompat fromProfiles(DynamicRangeProfiles dynamicrangeprofiles) {
    // Null input returns null before the API level is checked, so a null never throws here.
    if (dynamicrangeprofiles == null) { return null; }
    if (Build.VERSION.SDK_INT < 33) {
      throw new IllegalStateException("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
    }
    return new DynamicRangeCompat(new ProfilesDynamicRangeImpl(dynamicrangeprofiles));
  }

  public DynamicRangeProfiles toDynamicRangeProfiles() {
    if (Build.VERSION.SDK_INT < 33) {
      throw new IllegalStateException("DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.");
    }
    return this.mImpl.toPlatformProfiles();
  }
}

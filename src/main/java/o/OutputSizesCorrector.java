/*
 * Adjusts a camera's supported output sizes for a given format value. It copies the array into a
 * mutable list, appends extra sizes when ExtraSupportedOutputSizeQuirk is registered and its flag
 * is set, then strips sizes for ExcludedSupportedSizesQuirk and returns a new array. Which sizes
 * are stripped depends on the first static quirk check that passes and on the model string held by
 * the DeviceInfo built in the constructor. The input array is left unmodified.
 */
package o;

import android.util.Log;
import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OutputSizesCorrector {
   /**
    * Looked up once per instance; when the registry returns null, addExtraSizes adds nothing.
    */
   private final ExtraSupportedOutputSizeQuirk extraSizeQuirk = (ExtraSupportedOutputSizeQuirk)QuirkRegistry.find(ExtraSupportedOutputSizeQuirk.class);
   private final String model;
   private final DeviceInfo deviceInfo;

   public OutputSizesCorrector(String model) {
      this.model = model;
      // removeExcludedSizes reads the model from this DeviceInfo, not from the model field.
      this.deviceInfo = new DeviceInfo(model);
   }

   /**
    * Adding runs before removing, so a size that is both added and excluded ends up absent. The
    * returned array may be empty and is a fresh array even when nothing changed.
    */
   public final Size[] correct(Size[] sizes, int i) {
      // Arrays.asList alone is fixed-size and would throw on add or remove, so its contents are
      // copied into an ArrayList first.
      List list = new ArrayList(Arrays.asList(sizes));
      this.addExtraSizes(list, i);
      this.removeExcludedSizes(list, i);
      if (list.isEmpty()) {
         if (LogConfig.level > 5) {
            Log.isLoggable("OutputSizesCorrector", 5);
         }
      }

      return (Size[])list.toArray(new Size[0]);
   }

   private void addExtraSizes(List<Size> list, int i) {
      if (this.extraSizeQuirk != null) {
         Size[] sizes;
         // Only format value 34 gets extras, and only when the quirk's static flag is true; then
         // 1440x1080 and 960x720 are appended.
         if (i == 34 && ExtraSupportedOutputSizeQuirk.RemoteActionCompatParcelizer()) {
            sizes = new Size[]{new Size(1440, 1080), new Size(960, 720)};
         } else {
            sizes = new Size[0];
         }

         if (sizes.length > 0) {
            // addAll does not skip sizes already present, so an input already holding 1440x1080
            // ends up with it twice.
            list.addAll(Arrays.asList(sizes));
         }
      }
   }

   private void removeExcludedSizes(List<Size> list, int i) {
      DeviceInfo info = this.deviceInfo;
      List<Size> excluded;
      // Without the exclusion quirk nothing is removed. Otherwise the checks below are tried in
      // order and only the first that passes picks the list, so reordering them changes the
      // result.
      if ((ExcludedSupportedSizesQuirk)QuirkRegistry.find(ExcludedSupportedSizesQuirk.class) == null) {
         excluded = new ArrayList<>();
      } else {
         String model = info.model;
         if (ExcludedSupportedSizesQuirk.RemoteActionCompatParcelizer()) {
            excluded = new ArrayList<>();
            // The exclusion also needs this exact model string and format value; any other
            // combination leaves the list empty.
            if (model.equals("0") && i == 256) {
               excluded.add(new Size(4160, 3120));
               excluded.add(new Size(4000, 3000));
            }
         } else if (ExcludedSupportedSizesQuirk.setContentView()) {
            excluded = new ArrayList<>();
            if (model.equals("0") && i == 256) {
               excluded.add(new Size(4160, 3120));
               excluded.add(new Size(4000, 3000));
            }
         } else if (ExcludedSupportedSizesQuirk.read()) {
            excluded = new ArrayList<>();
            if (model.equals("0") && (i == 34 || i == 35)) {
               excluded.add(new Size(720, 720));
               excluded.add(new Size(400, 400));
            }
         } else if (ExcludedSupportedSizesQuirk.getOnBackPressedDispatcherannotations()) {
            excluded = new ArrayList<>();
            // For model "0", format 34 excludes eight sizes including 4128x3096, while format 35
            // excludes the same set minus 4128x3096; other formats exclude nothing.
            if (model.equals("0")) {
               if (i != 34) {
                  if (i == 35) {
                     excluded.add(new Size(4128, 2322));
                     excluded.add(new Size(3088, 3088));
                     excluded.add(new Size(3264, 2448));
                     excluded.add(new Size(3264, 1836));
                     excluded.add(new Size(2048, 1536));
                     excluded.add(new Size(2048, 1152));
                     excluded.add(new Size(1920, 1080));
                  }
               } else {
                  excluded.add(new Size(4128, 3096));
                  excluded.add(new Size(4128, 2322));
                  excluded.add(new Size(3088, 3088));
                  excluded.add(new Size(3264, 2448));
                  excluded.add(new Size(3264, 1836));
                  excluded.add(new Size(2048, 1536));
                  excluded.add(new Size(2048, 1152));
                  excluded.add(new Size(1920, 1080));
               }
            } else if (model.equals("1") && (i == 34 || i == 35)) {
               excluded.add(new Size(3264, 2448));
               excluded.add(new Size(3264, 1836));
               excluded.add(new Size(2448, 2448));
               excluded.add(new Size(1920, 1920));
               excluded.add(new Size(2048, 1536));
               excluded.add(new Size(2048, 1152));
               excluded.add(new Size(1920, 1080));
            }
         } else if (ExcludedSupportedSizesQuirk.IconCompatParcelizer()) {
            excluded = new ArrayList<>();
            // Same shape as the branch above, but format 35 drops only the three smallest sizes,
            // 2048x1536, 2048x1152 and 1920x1080.
            if (model.equals("0")) {
               if (i != 34) {
                  if (i == 35) {
                     excluded.add(new Size(2048, 1536));
                     excluded.add(new Size(2048, 1152));
                     excluded.add(new Size(1920, 1080));
                  }
               } else {
                  excluded.add(new Size(4128, 3096));
                  excluded.add(new Size(4128, 2322));
                  excluded.add(new Size(3088, 3088));
                  excluded.add(new Size(3264, 2448));
                  excluded.add(new Size(3264, 1836));
                  excluded.add(new Size(2048, 1536));
                  excluded.add(new Size(2048, 1152));
                  excluded.add(new Size(1920, 1080));
               }
            } else if (model.equals("1") && (i == 34 || i == 35)) {
               excluded.add(new Size(2576, 1932));
               excluded.add(new Size(2560, 1440));
               excluded.add(new Size(1920, 1920));
               excluded.add(new Size(2048, 1536));
               excluded.add(new Size(2048, 1152));
               excluded.add(new Size(1920, 1080));
            }
         } else if (ExcludedSupportedSizesQuirk.write()) {
            excluded = new ArrayList<>();
            if (model.equals("0") && i == 256) {
               excluded.add(new Size(9280, 6944));
            }
         } else {
            if (LogConfig.level > 5) {
               Log.isLoggable("ExcludedSupportedSizesQuirk", 5);
            }
            // When no check matches, an immutable empty list is used; the emptiness test below
            // returns before anything could modify it.
            excluded = Collections.emptyList();
         }
      }

      if (excluded.isEmpty()) {
         return;
      }

      // removeAll matches by Size equality on width and height and drops every occurrence, so
      // duplicates left by addExtraSizes are removed together.
      list.removeAll(excluded);
   }
}

/*
 * Declares stream resolution: resolve maps each config provider and each attached surface to a
 * ResolvedStream from the supported sizes and two flags, createResult describes a single surface
 * by format and size, and Factory builds an implementation.
 */
package o;

import android.content.Context;
import android.util.Pair;
import android.util.Size;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PromptContentView {
    Pair<Map<Camera2ConfigDefaultProvider<?>, ResolvedStream>, Map<AttachedSurface, ResolvedStream>> resolve(
            int cycleIndex,
            String phase,
            List<AttachedSurface> useCaseCombination,
            Map<Camera2ConfigDefaultProvider<?>, List<Size>> supportedResolutionsMap,
            boolean dvrSupported,
            boolean hasVideoCapture);

    SurfaceDescriptor createResult(int cycleIndex, String phase, int format, Size resolution);
    
    public interface Factory
    {
        PromptContentView create(Context context, Object o, Set<String> set) throws InitializationException;
    }
}

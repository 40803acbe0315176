/*
 * Answers output size queries by calling getOutputSizes on the wrapped StreamConfigurationMap,
 * held as map by its base class. The other Impl queries are inherited from
 * BaseStreamConfigMapImpl.
 */
package app;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

class StreamConfigMapImpl extends BaseStreamConfigMapImpl {
    StreamConfigMapImpl(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }

    @Override
    public Size[] getOutputSizes(int i) {
        return this.map.getOutputSizes(i);
    }
}

/*
 * Adapts a camera2 CameraCharacteristics object to the wrapper's Accessor interface, answering
 * every key lookup straight from the wrapped characteristics.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

class CharacteristicsAccessor implements CameraCharacteristicsWrapper.Accessor {
   protected final CameraCharacteristics characteristics;

   CharacteristicsAccessor(CameraCharacteristics characteristics) {
      this.characteristics = characteristics;
   }

   @Override
   public <T> T get(CameraCharacteristics.Key<T> key) {
      return this.characteristics.get(key);
   }
}

package o;

import com.google.mlkit.vision.common.InputImage;

/**
 * Extracts a string from the given image.
 */
public interface JobInfoScheduler {

  /**
   * Implementations take an ML Kit InputImage and return the string read from it.
   */
  String readText(InputImage image);

}

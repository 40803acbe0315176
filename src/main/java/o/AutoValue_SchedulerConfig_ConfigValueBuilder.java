/*
 * Reads text from an image with an ML Kit BarcodeScanner, blocking the calling thread until the
 * scan task finishes.
 */
package o;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class AutoValue_SchedulerConfig_ConfigValueBuilder implements JobInfoScheduler {
    private final BarcodeScanner scanner;
    public AutoValue_SchedulerConfig_ConfigValueBuilder(BarcodeScanner scanner) {
        this.scanner = scanner;
    }
    @Override
    public final String readText(InputImage image) {
        try {
            // Tasks.await throws IllegalStateException on the main thread, so readText must run
            // elsewhere. It returns the raw value of the first detected barcode. No barcodes, a
            // failed task or an interruption all give null, and getRawValue may itself be null.
            List<Barcode> barcode = Tasks.await(scanner.process(image));
            return barcode.isEmpty() ? null : barcode.get(0).getRawValue();
        }
        catch (ExecutionException | InterruptedException ignored) {
            return null;
        }
    }
}

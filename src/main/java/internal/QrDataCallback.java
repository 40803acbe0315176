/*
 * Decrypts scanned QR text in the standard mode, parses it into QR code data and publishes the
 * outcome as a result event for observers. A call to decode posts a success event, or a failure
 * event that is also logged if any exception is thrown.
 */
package internal;

import com.dalnedor.android.virtualotp.data.QRCodeData;

public final class QrDataCallback extends BaseViewModel {
    private final PayloadDecryptor request;
    private final ErrorReporter reporter;
    private final LiveValue<ResultEvent<Result<QRCodeData>>> resultSource;
    public final LiveValue<ResultEvent<Result<QRCodeData>>> result;

    public QrDataCallback(PayloadDecryptor request, ErrorReporter reporter) {
        this.request = request;
        this.reporter = reporter;
        this.resultSource = new LiveValue<>();
        // The public field is the same object as the private source, so observers of result see
        // every post made through resultSource.
        this.result = this.resultSource;
    }

    public final void decode(String qrText) {
        try {
            String decrypted = request.decrypt(
                    qrText,
                    (DecryptMode) DecryptMode.Standard.INSTANCE);
            QRCodeData.Companion reader = QRCodeData.Companion;
            QRCodeData qr = reader.parse(decrypted);
            resultSource.post(
                    new ResultEvent(
                            new Result.Success<QRCodeData>(qr)));
        } catch (Exception e) {
            // Any exception from decryption or parsing is turned into a failure result instead of
            // propagating to the caller.
            resultSource.post(
                    new ResultEvent(
                            new Result.Failure(e)));
            AppLogger.Shared.error(e);
        }
    }
}

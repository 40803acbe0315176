/*
 * Parses strings into time, date, duration and dateTime values for the DateTimeConverter
 * interface, and turns those values back into strings. Every method returns null when its argument
 * is null. Parsing uses formatter objects obtained from
 * writer$default.RemoteActionCompatParcelizer and equals.setContentView(). convertDateTime drives
 * its parser by hand and fails with IllegalArgumentException unless the whole string is consumed.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

import o.CoroutineStackFrame;
import o.DebugMetadata;
import o.DebugMetadataKt;
import o.bufferedWriter$default;
import o.byteInputStream;
import o.equals;
import o.f;
import o.getDebugMetadataAnnotation;
import o.getFinished;
import o.getLabel;
import o.l;
import o.readBytes;
import o.readBytes$default;
import o.reader;
import o.v;
import o.writer$default;

/**
 * Converts date, time, dateTime and duration values to and from their string representation.
 */
public class StandardDateTimeConverter implements DateTimeConverter {

    @Override
    public DebugMetadataKt convertTime(String dateStr) {
        if (dateStr == null) return null;
        return DebugMetadataKt.IconCompatParcelizer(dateStr, writer$default.RemoteActionCompatParcelizer.write());
    }

    @Override
    public getDebugMetadataAnnotation convertDate(String dateStr) {
        if (dateStr == null) return null;
        getDebugMetadataAnnotation localValue;
        try {
            // The first attempt uses the formatter from read(). Any exception it throws sends
            // control to the pattern-based fallback below.
            v resultValue = writer$default.RemoteActionCompatParcelizer.read()
                    .write(dateStr);
            // The result is built from two fields of the parsed v value, in the same way on both
            // branches.
            localValue = new getDebugMetadataAnnotation(resultValue.IconCompatParcelizer, resultValue.RemoteActionCompatParcelizer_3);
        } catch (Exception ignored) {  // fall back to an explicit date pattern with zone offset
            v resultValue = (byteInputStream.setContentView("yyyy-MM-ddZ"))
                                .write(dateStr);
            localValue = new getDebugMetadataAnnotation(resultValue.IconCompatParcelizer, resultValue.RemoteActionCompatParcelizer_3);
        }
        return localValue;
    }

    @Override
    public getLabel convertDuration(String dateStr)  {
        if (dateStr == null) return null;

        getFinished periodFormatter = equals.setContentView();
        // Failing here with a clear message is better than a NullPointerException when the
        // formatter has no parser.
        if (periodFormatter.IconCompatParcelizer == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        return periodFormatter.IconCompatParcelizer(dateStr).z_();

    }

    /**
     * Each of the four string methods relies on the value's own toString for its text form.
     */
    @Override
    public String getStringFromDateTime(DebugMetadata dateValue) {
        if (dateValue == null) return null;
        return dateValue.toString();
    }

    @Override
    public String getStringFromDate(getDebugMetadataAnnotation dateValue) {
        if (dateValue == null) return null;
        return dateValue.toString();
    }

    @Override
    public String getStringFromTime(DebugMetadataKt timeValue) {
        if (timeValue == null) return null;
        return timeValue.toString();
    }

    @Override
    public String getStringFromDuration(getLabel durationValue) {
        if (durationValue == null) return null;
        return durationValue.toString();
    }

    @Override
    public DebugMetadata convertDateTime(String dateStr) {
        if (dateStr == null) return null;
        DebugMetadata dateTime;
        // The formatter comes from IconCompatParcelizer() and is configured by passing f.write to
        // read(...).
        bufferedWriter$default formatter = writer$default.RemoteActionCompatParcelizer.IconCompatParcelizer()
                .read(f.write);
        reader parser = formatter.RemoteActionCompatParcelizer;
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        CoroutineStackFrame chrono = formatter.read((CoroutineStackFrame) null);
        readBytes bucket = new readBytes(chrono, formatter.setContentView,
                formatter.ComponentActivity$5, formatter.IconCompatParcelizer);
        // On success the parser returns the position after the text it consumed. On failure it
        // returns a negative value, the bitwise complement of the position where parsing stopped.
        int newPosition = parser.RemoteActionCompatParcelizer(bucket, dateStr, 0);
        if (newPosition >= 0) {
            // A partial match is rejected. For example, a return of 10 on a 12-character string
            // falls through to the exception at position 10.
            if (newPosition >= dateStr.length()) {
                long millis = bucket.write(true, dateStr);
                // When the formatter's read flag is set and the bucket holds an Integer, the
                // chronology is built from f.setContentView of that int. Otherwise the bucket's
                // other value is applied, if one is present.
                if (formatter.read && bucket.setContentView != null) {
                    chrono = chrono.write(f
                            .setContentView(bucket.setContentView.intValue()));
                } else if (bucket.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable != null) {
                    chrono = chrono.write(bucket.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable);
                }
                dateTime = new DebugMetadata(millis, chrono);
                // An override from the formatter replaces only the chronology and keeps the
                // millis. A new instance is created only when l.setContentView returns a different
                // object, compared by reference.
                f overrideZone = formatter.ComponentActivity$3;
                if (overrideZone != null) {
                    CoroutineStackFrame newChrono = dateTime.setContentView
                            .write(overrideZone);
                    CoroutineStackFrame newChrono2 = l.setContentView(newChrono);
                    if (newChrono2 != dateTime.setContentView) {
                        dateTime = new DebugMetadata(dateTime.IconCompatParcelizer, newChrono2);
                    }
                }
                return dateTime;
            }
        } else {
            // XOR with 0xFFFFFFFF equals bitwise NOT, so a return of -5 becomes 4.
            newPosition = newPosition ^ 0xFFFFFFFF;
        }
        throw new IllegalArgumentException(readBytes$default.setContentView(dateStr, newPosition));
    }

}

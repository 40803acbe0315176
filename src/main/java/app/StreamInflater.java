/*
 * Sets up raw deflate decompression: an InflaterSource pulls compressed input from this object's
 * own InputBuffer through a nowrap Inflater, and close closes that source. The constructor only
 * records resetInflater.
 */
package app;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class StreamInflater implements Closeable {
    final boolean resetInflater;
    final InputBuffer buffer = new InputBuffer();
    final Inflater inflater;
    final InflaterSource source;

    public StreamInflater(boolean resetInflater) {
        this.resetInflater = resetInflater;
        // nowrap: raw deflate data without a zlib header
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        // The buffer is used as the DataSource the inflater source reads from, so input written
        // into it feeds decompression.
        this.source = new InflaterSource((DataSource) this.buffer, inflater);
    }

    public final void close() throws IOException {
        this.source.close();
    }
}

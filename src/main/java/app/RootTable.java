package app;

import java.nio.ByteBuffer;

public final class RootTable extends BufferTable {
    public final void init(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    // Int stored in field slot 4, or 0 when absent
    public final int intValue() {
        int offset = fieldOffset(4);
        // Offset 0 means the field is absent, so the default is returned.
        if (offset != 0) {
            return this.buffer.getInt(offset + this.position);
        }
        return 0;
    }

    // Element i of the table vector in field slot 6
    public final EntryTable entry(EntryTable entryTable, int i) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // Vector elements are 4-byte offsets, so element i sits at i << 2, e.g. index 3 at
            // byte 12.
            return entryTable.assign(indirect(vectorStart(offset) + (i << 2)), this.buffer);
        }
        return null;
    }

    /**
     * Returns 0 when the field is absent, matching entry returning null.
     */
    public final int entryCount() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            return vectorLength(offset);
        }
        return 0;
    }
}

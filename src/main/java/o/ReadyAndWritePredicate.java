package o;

/** Filter that accepts records that are both writable and ready. */
public final class ReadyAndWritePredicate implements RecordRegistry.RecordFilter {
    @Override
    public final boolean matches(RecordRegistry.Record record) {
        // Both flags must be set, so a ready but read-only record is rejected.
        return record.writable && record.ready;
    }
}

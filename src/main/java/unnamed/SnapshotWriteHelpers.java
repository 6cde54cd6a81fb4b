package unnamed;

/** Snapshot helper: i0(record, block) writes a record. */
public final class SnapshotWriteHelpers {
    private SnapshotWriteHelpers() {
    }

    public static Object i0(Object record, RecordWriteBlock block) {
        return block.a;
    }
}

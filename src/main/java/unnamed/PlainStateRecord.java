package unnamed;

/** The plain state record of the SnapshotStateRecord chain: a snapshot id and no value of its own. */
public final class PlainStateRecord extends SnapshotStateRecord {
    public PlainStateRecord(long a) {
        super(a);
    }

    /** Assigns another record's value to this one; a plain record has none to copy. */
    @Override
    public void a(SnapshotStateRecord value) {
    }
}

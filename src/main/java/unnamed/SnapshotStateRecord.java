package unnamed;

public abstract class SnapshotStateRecord {
    public SnapshotStateRecord b;

    public long a;

    public SnapshotStateRecord(long a) {
        this.a = a;
    }

    public abstract void a(SnapshotStateRecord value);

    /**
     * Returns a new PlainStateRecord built from l. The method is not final, so subclasses may override it.
     */
    public SnapshotStateRecord b(long l) {
        return new PlainStateRecord(l);
    }
}

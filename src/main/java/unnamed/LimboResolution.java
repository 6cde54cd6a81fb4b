package unnamed;

/** SyncEngine's LimboResolution: a the document key, b whether a document was received. */
public final class LimboResolution {
    public final Object a;
    public boolean b;

    public LimboResolution(Object key) {
        this.a = key;
    }
}

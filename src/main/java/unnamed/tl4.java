package unnamed;

/** SyncEngine's LimboResolution: a the document key, b whether a document was received. */
public final class tl4 {
    public final Object a;
    public boolean b;

    public tl4(Object key) {
        this.a = key;
    }
}

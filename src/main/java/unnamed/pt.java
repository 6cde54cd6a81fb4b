package unnamed;

/** Firestore's Blob. */
public final class pt {
    public final mx a;

    public pt(mx bytes) {
        this.a = bytes;
    }
}

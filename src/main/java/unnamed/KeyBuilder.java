package unnamed;

/** A key builder; kind says which key it builds. */
public class KeyBuilder {
    public final byte kind;

    public KeyBuilder(byte kind) {
        this.kind = kind;
    }
}

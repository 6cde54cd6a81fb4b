package unnamed;

/** kotlinx.serialization's Json configuration. */
public final class a22 {
    public final kotlinx.serialization.json.Json a;

    public a22(kotlinx.serialization.json.Json a) {
        this.a = a;
    }
}

package unnamed;

/** An annotated string: b its text. */
public final class ah {
    public final String b;

    public ah(String b) {
        this.b = b;
    }
}

package unnamed;

/** An annotated string: b its text. */
public final class AnnotatedString {
    public final String b;

    public AnnotatedString(String b) {
        this.b = b;
    }
}

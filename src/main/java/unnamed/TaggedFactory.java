package unnamed;

/** A function object whose body is chosen by its tag (the bodies are not in this code). */
public final class TaggedFactory {
    public final byte tag;

    public TaggedFactory(byte tag) {
        this.tag = tag;
    }

    /** Kotlin's range check failure: "toIndex (5) is greater than size (3)." */
    public static void throwRangeError(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }
}

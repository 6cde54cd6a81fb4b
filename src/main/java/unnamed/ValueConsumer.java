package unnamed;

/** Something that takes a value handed to it: c(value). */
public interface ValueConsumer {
    void c(Object value);
}

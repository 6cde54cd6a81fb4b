package unnamed;

/** Something that takes a value handed to it: c(value). */
public interface b20 {
    void c(Object value);
}

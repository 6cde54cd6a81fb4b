package unnamed;

/** A read-only state value (Compose State). */
public interface ValueState {
    Object getValue();
}

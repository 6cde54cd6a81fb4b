package unnamed;

/** A value computed on first read: hands on to kotlin.Lazy. */
public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;

    LazyValue(kotlin.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}

package unnamed;

/** A value named in an expected/received mismatch; it prints as its name. */
public final class ComparableValue {
    public final String name;

    public ComparableValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

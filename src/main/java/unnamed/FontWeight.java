package unnamed;

/** A font weight as decoded from clip data; FontWeightValue holds it. */
public final class FontWeight extends FontWeightValue {
    public FontWeight(int value) {
        super(value);
    }
}

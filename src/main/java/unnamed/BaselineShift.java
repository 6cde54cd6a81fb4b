package unnamed;

/** A baseline shift as decoded from clip data; TextSizeValue holds it. */
public final class BaselineShift extends TextSizeValue {
    public BaselineShift(float value) {
        super(value);
    }
}

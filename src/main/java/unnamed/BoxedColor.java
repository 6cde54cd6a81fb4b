package unnamed;

/** A compose Color, boxed: the packed colour value of androidx.compose.ui.graphics.Color. */
public final class BoxedColor {
    public final long a;

    public BoxedColor(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedColor && ((BoxedColor) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(a) + ")";
    }
}

package unnamed;

/** A compose Color, boxed: the packed colour value of androidx.compose.ui.graphics.Color. */
public final class v90 {
    public final long a;

    public v90(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v90 && ((v90) other).a == a;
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

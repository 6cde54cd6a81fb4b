package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier helpers. */
public final class a02 {
    /** modifier.then(other) for the shrunk modifier types. */
    public static gv2 P(p83 modifier, p83 other) {
        return new gv2(modifier.real.then(other.real));
    }

    private a02() {
    }

    /** modifier.then(other). */
    @SuppressWarnings("unchecked")
    public static <M> M P(Object modifier, Object other) {
        return (M) ((Modifier) modifier).then((Modifier) other);
    }
}

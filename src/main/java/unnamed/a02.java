package unnamed;

import androidx.compose.ui.Modifier;
import java.util.Objects;

/** Renamed kotlin Intrinsics and Modifier helpers. */
public final class a02 {
    private a02() {
    }

    /** Intrinsics.areEqual. */
    public static boolean i(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** modifier.then(other). */
    @SuppressWarnings("unchecked")
    public static <M> M P(Object modifier, Object other) {
        return (M) ((Modifier) modifier).then((Modifier) other);
    }
}

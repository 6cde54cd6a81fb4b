package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's arrangements: top for columns, start for rows. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}

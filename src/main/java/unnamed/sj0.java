package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx CoroutineStart values under their short holder. */
public final class sj0 {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private sj0() {
    }
}

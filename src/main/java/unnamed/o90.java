package unnamed;

import java.util.List;

/** Kotlin collection helpers (renamed). */
public final class o90 {
    private o90() {
    }

    /** Iterable.toList(). */
    public static List D0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}

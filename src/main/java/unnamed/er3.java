package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state factories. */
public final class er3 {
    private er3() {
    }

    /** A mutable state holding value, with structural equality. */
    public static m93 l(Object value) {
        return new m93(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}

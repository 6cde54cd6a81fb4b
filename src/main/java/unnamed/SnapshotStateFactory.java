package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state factories. */
public final class SnapshotStateFactory {
    private SnapshotStateFactory() {
    }

    /** A mutable state holding value, with structural equality. */
    public static SnapshotMutableState l(Object value) {
        return new SnapshotMutableState(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}

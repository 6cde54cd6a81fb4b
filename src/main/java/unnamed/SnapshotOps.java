package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** Compose's snapshot record access (SnapshotKt): hands on to the runtime's own functions. */
public final class SnapshotOps {
    /** The global snapshot lock. */
    public static final Object lock = SnapshotKt.getLock();

    private SnapshotOps() {
    }

    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot);
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }

    /** Puts value before next in a state object's record chain. */
    public static void link(StateRecord value, StateRecord next) {
        value.setNext$runtime_release(next);
    }
}

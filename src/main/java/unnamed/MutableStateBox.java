/*
 * Wraps one Compose snapshot state, so reads through getValue are tracked and writes through
 * setValue reach those readers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A Compose MutableState read and written through getValue/setValue. */
public class MutableStateBox {
    public final MutableState<Object> state;

    public MutableStateBox(Object initial) {
        // Uses structural equality, so setting a value that equals the current one is not a
        // change.
        state = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}

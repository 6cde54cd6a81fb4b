package unnamed;

import androidx.compose.runtime.MutableState;

/** An observable mutable value: hands on to compose's snapshot MutableState. */
public final class SnapshotMutableState {
    public final MutableState<Object> state;

    public SnapshotMutableState(MutableState<Object> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}

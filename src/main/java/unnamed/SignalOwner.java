package unnamed;

import androidx.compose.runtime.MutableState;

/** A state written to signal a change. */
public class SignalOwner {
    public MutableState<Object> state;
}

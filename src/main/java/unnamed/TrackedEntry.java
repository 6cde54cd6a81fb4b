package unnamed;

import androidx.compose.runtime.State;

/** A tracked modifier-local entry: whether it finished, its handle, and whether it must be re-read. */
public class TrackedEntry {
    public State<Boolean> finished;
    public Handle handle;
    public boolean dirty;
}

package unnamed;

import java.util.HashMap;

/** SyncEngine's state: c query views by query, d queries by target id, g limbo resolutions by target id. */
public final class SyncEngineState {
    public final Object c = new HashMap();
    public final Object d = new HashMap();
    public final Object g = new HashMap();
}

package unnamed;

import java.util.Map;

/** Keeps an enabled flag under its key in a state map. */
public class StateOwner {
    public Map<Object, Object> stateStore;
    public Object stateKey;
}

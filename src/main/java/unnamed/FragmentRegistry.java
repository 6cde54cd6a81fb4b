/*
 * Keeps two queues of requests and a map from fragment who-strings to fragment nodes, reached
 * through two fields that share one store.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** androidx.fragment FragmentManager: requests in launch order and the active fragments by who. */
public class FragmentRegistry {
    public final ArrayDeque pendingPermissionRequests = new ArrayDeque();
    public final ArrayDeque launchedRequests = new ArrayDeque();
    public final Store activeFragments = new Store();
    /**
     * This field points to the same store as activeFragments, so a change made through either
     * field shows in both.
     */
    public final Store fragmentStore = activeFragments;

    public static final class Store {
        public final Map<String, FragmentNode> byWho = new HashMap<>();

        public FragmentNode findByWho(String who) {
            // Returns null when no fragment is registered under that who-string.
            return byWho.get(who);
        }
    }
}

package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty map (kotlin EmptyMap). */
public final class r41 {
    public static final Map a = Collections.emptyMap();

    private r41() {
    }
}

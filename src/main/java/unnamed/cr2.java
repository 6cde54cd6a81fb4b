package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Firestore's MapValue: fields by name. */
public final class cr2 extends p0 {
    private static final cr2 DEFAULT = new cr2();
    public final Map<String, j25> fields = new LinkedHashMap<>();

    public static ar2 A() {
        return new ar2();
    }

    public static cr2 u() {
        return DEFAULT;
    }
}

/*
 * Holds named field values; A() starts a builder on a fresh message, and u() returns one shared
 * instance.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Firestore's MapValue: fields by name. */
public final class MapValueProto extends AbstractMessageLite {
    private static final MapValueProto DEFAULT = new MapValueProto();
    /**
     * Insertion-ordered, so fields iterate in the order they were put.
     */
    public final Map<String, ValueProto> fields = new LinkedHashMap<>();

    public static MapValueProtoBuilder A() {
        return new MapValueProtoBuilder();
    }

    public static MapValueProto u() {
        return DEFAULT;
    }
}

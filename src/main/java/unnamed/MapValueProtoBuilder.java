/*
 * Fills a new map message: h puts a key's value into the builder's message b, replacing any
 * earlier value for the same key.
 */
package unnamed;

/** Firestore's MapValue.Builder. */
public final class MapValueProtoBuilder extends SimpleMessageBuilder {
    public MapValueProtoBuilder() {
        super(new MapValueProto());
    }

    public void h(String key, ValueProto value) {
        ((MapValueProto) b).fields.put(key, value);
    }
}

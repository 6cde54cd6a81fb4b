/*
 * Builds one ValueProto in place. Each setter replaces the type case and value that were set
 * before it.
 */
package unnamed;

/** Firestore's Value.Builder. */
public final class ValueProtoBuilder extends SimpleMessageBuilder {
    public ValueProtoBuilder() {
        super(new ValueProto());
    }

    private ValueProto value() {
        // The message under construction, held in the inherited field b.
        return (ValueProto) b;
    }

    public void h(ArrayValueProtoBuilder arrayBuilder) {
        // Stores what c() returns from the array builder. For example, i(2.5) then h(...) leaves
        // type case 10 and drops the double.
        value().setArray((ArrayValueProto) arrayBuilder.c());
    }

    public void i(double value) {
        value().setDouble(value);
    }

    public void j(MapValueProtoBuilder mapBuilder) {
        value().setMap((MapValueProto) mapBuilder.c());
    }

    /**
     * Takes a finished map directly, unlike j, which takes a builder.
     */
    public void k(MapValueProto mapValue) {
        value().setMap(mapValue);
    }

    public void l(String value) {
        value().setString(value);
    }
}

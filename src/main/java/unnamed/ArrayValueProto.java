/*
 * An array value message whose elements live in a mutable list: v appends one, and z starts a new
 * builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Firestore's ArrayValue. */
public final class ArrayValueProto extends AbstractMessageLite {
    public final List<ValueProto> values = new ArrayList<>();

    public static ArrayValueProtoBuilder z() {
        return new ArrayValueProtoBuilder();
    }

    public void v(ValueProto value) {
        values.add(value);
    }
}

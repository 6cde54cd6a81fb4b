/*
 * Builder wrapping a fresh, empty ArrayValueProto made at construction.
 */
package unnamed;

/** Firestore's ArrayValue.Builder. */
public final class ArrayValueProtoBuilder extends SimpleMessageBuilder {
    public ArrayValueProtoBuilder() {
        super(new ArrayValueProto());
    }
}

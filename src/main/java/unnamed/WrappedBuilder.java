/*
 * A concrete lite proto builder whose a returns the base class's field a and whose clone delegates
 * to d_3.
 */
package unnamed;

public final class WrappedBuilder extends LiteMessageBuilder implements MessageLiteOrBuilder {
    public WrappedBuilder(LiteProtoMessage prototype) {
        super(prototype);
    }

    @Override
    public final LiteProtoMessage a() {
        return super.a;
    }

    @Override
    public final Object clone() {
        return d_3();
    }
}

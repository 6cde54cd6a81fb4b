package unnamed;

/** protobuf's GeneratedMessageLite.Builder: b is the message being built, e() prepares a write, c() builds. */
public class SimpleMessageBuilder {
    public Object b;

    public SimpleMessageBuilder(Object instance) {
        this.b = instance;
    }

    /** copyOnWrite: a builder here writes its own instance until c() hands it out. */
    public final void e() {
    }

    public final Object c() {
        return b;
    }
}

package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** Serial kinds: e is ENUM. */
public final class SerialKinds {
    public static final SerialKind e = SerialKind.ENUM.INSTANCE;

    private SerialKinds() {
    }
}

package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** Serial kinds: e is ENUM. */
public final class c84 {
    public static final SerialKind e = SerialKind.ENUM.INSTANCE;

    private c84() {
    }
}

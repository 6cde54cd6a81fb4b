package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty protobuf extension registry. */
public final class x61 extends ExtensionSet {
    private static final x61 EMPTY = new x61();

    private x61() {
        super(ExtensionRegistryLite.getEmptyRegistry());
    }

    public static x61 a() {
        return EMPTY;
    }
}

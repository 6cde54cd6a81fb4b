package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty protobuf extension registry (protobuf-javalite's ExtensionRegistryLite). */
public final class x61 {
    private static final x61 EMPTY = new x61(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite registry;

    private x61(ExtensionRegistryLite registry) {
        this.registry = registry;
    }

    public static x61 a() {
        return EMPTY;
    }
}

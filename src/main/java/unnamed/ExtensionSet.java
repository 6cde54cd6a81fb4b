package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** A protobuf extension registry (protobuf-javalite's ExtensionRegistryLite). */
public class ExtensionSet {
    public final ExtensionRegistryLite registry;

    protected ExtensionSet(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}

/*
 * A single shared instance wrapping protobuf's empty ExtensionRegistryLite; the private
 * constructor leaves a() as the only way to get one.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty protobuf extension registry. */
public final class EmptyExtensionRegistry extends ExtensionSet {
    private static final EmptyExtensionRegistry EMPTY = new EmptyExtensionRegistry();

    private EmptyExtensionRegistry() {
        super(ExtensionRegistryLite.getEmptyRegistry());
    }

    public static EmptyExtensionRegistry a() {
        return EMPTY;
    }
}

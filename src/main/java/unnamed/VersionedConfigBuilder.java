/*
 * Proto builder for VersionedConfig, started from its default instance.
 */
package unnamed;

/** Builder of {@link VersionedConfig}. */
public final class VersionedConfigBuilder extends ProtoMessage.Builder {
    public VersionedConfigBuilder(VersionedConfig defaultInstance) {
        super(defaultInstance);
    }
}

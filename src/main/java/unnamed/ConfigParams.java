package unnamed;

/**
 * The parameters message of {@link VersionedConfig}. Its own fields are not read by the app; their
 * bytes are kept as unknown fields, so a parsed config serialises back unchanged.
 */
public final class ConfigParams extends ProtoMessage {
    private static final ConfigParams DEFAULT_INSTANCE;

    static {
        ConfigParams defaultInstance = new ConfigParams();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(ConfigParams.class, defaultInstance);
    }

    public static ConfigParams defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int method) {
        switch (CommonOps.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new ConfigParams();
            case 4:
                return new ProtoMessage.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new DefaultParser(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }
}

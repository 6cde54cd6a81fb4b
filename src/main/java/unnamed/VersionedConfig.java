package unnamed;

/**
 * Message holding a version number and its parameters.
 */
public final class VersionedConfig extends ProtoMessage {
    public VersionedConfig() {
        super();
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;

    private int bitField0_;

    private int version_;

    private ConfigParams params_;

    public final int getVersion() {
        return version_;
    }

    public final ConfigParams getParams() {
        ConfigParams params = this.params_;
        return params == null ? ConfigParams.defaultInstance() : params;
    }

    public final void setParams(ConfigParams params) {
        this.params_ = params;
        bitField0_ |= 1;
    }

    @Override
    public final Object handleMethod(int method) {
        int methodToInvoke = CommonOps.ordinalOf(method);
        if (methodToInvoke == 0) {
            return (byte) 1;
        } else if (methodToInvoke == 2) {

            Object[] objects = new Object[] {
                    "bitField0_",
                    "version_",
                    "params_",
            };

            String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000";

            return new SchemaInfo(DEFAULT_INSTANCE, info, objects);
        } else if (methodToInvoke == 3) {

            return new VersionedConfig();
        } else if (methodToInvoke == 4) {

            return new VersionedConfigBuilder(DEFAULT_INSTANCE);
        } else if (methodToInvoke == 5) {
            return DEFAULT_INSTANCE;
        } else if (methodToInvoke == 6) {
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (VersionedConfig.class) {
                    parser = PARSER;
                    if (parser == null) {
                        PARSER = parser = new DefaultParser(DEFAULT_INSTANCE);
                    }
                }
            }

            return parser;
        } else {
            throw new NullPointerException();
        }
    }

    /** Parses a {@link VersionedConfig} message from the specified {@link ByteData}. */
    public static VersionedConfig parseFrom(ByteData data, ExtensionSet extensionRegistry)
            throws InvalidProtoException {
        return (VersionedConfig) ProtoMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /** Returns a new message builder. */
    public static VersionedConfigBuilder newBuilder() {
        VersionedConfig instance = DEFAULT_INSTANCE;
        VersionedConfigBuilder builder = (VersionedConfigBuilder) instance.createBuilder();
        return builder;
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    private static final VersionedConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        VersionedConfig defaultInstance = new VersionedConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(VersionedConfig.class, defaultInstance);
    }
}

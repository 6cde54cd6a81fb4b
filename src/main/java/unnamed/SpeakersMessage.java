/*
 * Lite message with one repeated field, speakers_, of SpeakerInfo elements. A shared default
 * instance is registered at class load. dynamicMethod serves schema info, new instances, builders,
 * the default instance and a lazily created parser, each selected by an ordinal.
 */
package unnamed;

public final class SpeakersMessage extends LiteMessage {
    private static final SpeakersMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int SPEAKERS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list.
     */
    private MessageList speakers_ = ArrayMessageList.EMPTY;

    static {
        SpeakersMessage speakersMessage = new SpeakersMessage();
        DEFAULT_INSTANCE = speakersMessage;
        LiteMessage.registerDefaultInstance(SpeakersMessage.class, speakersMessage);
    }

    public static SpeakersMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Ordinal 0 returns byte 1, 1 returns null, 2 returns schema info naming speakers_ with
        // element type SpeakerInfo, 3 a new instance, 4 a builder, 5 the default instance and 6
        // the parser.
        switch (MethodKinds.ordinalOf(i)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"speakers_", SpeakerInfo.class});
            case 3:
                return new SpeakersMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // and publish only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SpeakersMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Other ordinals go to UnsupportedOps.fail; null is returned only if that call
                // returns.
                UnsupportedOps.fail();
                return null;
        }
    }

    public final MessageList getSpeakersList() {
        return this.speakers_;
    }

}

/*
 * Protobuf-lite message with a boolean all-participants flag and a repeated list of
 * TrackPermission entries. getMessageInfo answers the runtime by method index with the schema, new
 * instances, builders, the default instance and a lazily made parser.
 */
package unnamed;

public final class ParticipantPermissions extends ProtoMessageBase {
  public static final int ALL_PARTICIPANTS_FIELD_NUMBER = 1;
  private boolean allParticipants_;
  private static final ParticipantPermissions DEFAULT_INSTANCE;
  public static final int TRACK_PERMISSIONS_FIELD_NUMBER = 2;
  private TrackList trackPermissions_ = ProtoListDefaults.empty;
  private static volatile ProtoParser PARSER;

  static {
    ParticipantPermissions defaultInstance = new ParticipantPermissions();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(ParticipantPermissions.class, defaultInstance);
  }

  @Override
  public final Object getMessageInfo(int action) {
    ProtoParser parser;
    switch (BitFlags.toMethodIndex(action)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Field names are listed in field-number order, followed by the element class for the
        // repeated field.
        Object[] fields = new Object[]{"allParticipants_", "trackPermissions_", TrackPermission.class};
        return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ParticipantPermissions();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking creates the parser once; PARSER is volatile so other threads see
        // it fully built.
        parser = PARSER;
        if (parser == null) {
          synchronized(ParticipantPermissions.class) {
            parser = PARSER;
            if (parser == null) {
              DefaultInstanceParser created = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = created;
              parser = created;
            }
          }
        }

        return parser;
      default:
        Unreachable.fail();
        return null;
    }
  }
}

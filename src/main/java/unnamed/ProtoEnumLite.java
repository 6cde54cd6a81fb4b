package unnamed;

/** A protobuf enum value with its wire number (Internal.EnumLite.getNumber). */
public interface ProtoEnumLite {
    int a();
}

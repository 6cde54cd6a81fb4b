package unnamed;

/** A message or builder that can name its default instance (MessageLiteOrBuilder). */
public interface MessageLiteOrBuilder {
    LiteProtoMessage a();
}

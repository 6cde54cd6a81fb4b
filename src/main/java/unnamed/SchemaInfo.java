package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema as protobuf-lite encodes it: the info string and its field objects. */
public final class SchemaInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

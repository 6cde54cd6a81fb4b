package unnamed;

import com.google.protobuf.Internal;

/** A repeated field's list (protobuf-lite's ProtobufList). */
public interface MessageList<E> extends Internal.ProtobufList<E> {
}

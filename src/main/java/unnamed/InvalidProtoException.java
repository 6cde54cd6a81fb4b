package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** A protobuf message could not be parsed (protobuf-javalite's InvalidProtocolBufferException). */
public class InvalidProtoException extends InvalidProtocolBufferException {
    public InvalidProtoException(String message) {
        super(message);
    }
}

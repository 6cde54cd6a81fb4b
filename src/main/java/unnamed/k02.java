package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** A protobuf message could not be parsed (protobuf-javalite's InvalidProtocolBufferException). */
public class k02 extends InvalidProtocolBufferException {
    public k02(String message) {
        super(message);
    }
}

package unnamed;

import com.google.protobuf.Parser;

/** A protobuf-lite message parser. */
public interface MessageParser<T> extends Parser<T> {
}

/*
 * Wraps protobuf's CodedOutputStream so that tag and length writes rethrow IOException as
 * UncheckedIOException, and callers need no checked-exception handling.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** protobuf's CodedOutputStream, with the writer that wraps it. */
public final class CodedOutput {
    public final CodedOutputStream stream;
    public Object writer;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            stream.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the length as an unsigned varint with no tag, so a negative int is encoded as its
     * unsigned 32-bit value.
     */
    public void writeLength(int length) {
        try {
            stream.writeUInt32NoTag(length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

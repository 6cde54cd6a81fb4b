package unnamed;

import java.io.IOException;

/** protobuf's CodedOutputStream [= CodedOutput]; a is the writer that wraps it. */
public final class CodedOutputStreamRef {
    public final CodedOutput output;
    public Object a;

    public CodedOutputStreamRef(CodedOutput output) {
        this.output = output;
    }

    /** Writes a field tag. */
    public void w(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }
}

package unnamed;

import java.io.IOException;

/** protobuf's CodedOutputStream [= CodedOutput]; a is the writer that wraps it. */
public final class j90 {
    public final CodedOutput output;
    public Object a;

    public j90(CodedOutput output) {
        this.output = output;
    }

    /** Writes a field tag. */
    public void w(int fieldNumber, int wireType) throws IOException {
        output.writeTag(fieldNumber, wireType);
    }
}

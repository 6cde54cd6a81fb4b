package unnamed;

import java.util.List;

/** Firestore's parsed set/update data: the value, its field mask and the field transforms. */
public final class ParsedWriteData {
    public final ObjectValue data;
    public final FieldMask mask;
    public final List transforms;

    public ParsedWriteData(ObjectValue data, FieldMask mask, List transforms) {
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }
}

package unnamed;

import java.util.List;

/** Firestore's parsed set/update data: the value, its field mask and the field transforms. */
public final class i15 {
    public final v23 data;
    public final x71 mask;
    public final List transforms;

    public i15(v23 data, x71 mask, List transforms) {
        this.data = data;
        this.mask = mask;
        this.transforms = transforms;
    }
}

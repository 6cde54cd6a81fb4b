package unnamed;

import java.util.Set;

/** Firestore's FieldMask. */
public final class x71 {
    public final Set mask;

    public x71(Set mask) {
        this.mask = mask;
    }
}

package unnamed;

import java.util.List;

/** Firestore's ArrayTransformOperation.Remove. */
public final class qj {
    public final List elements;

    public qj(List elements) {
        this.elements = elements;
    }
}

package unnamed;

import java.util.List;

/** Firestore's ArrayTransformOperation.Union. */
public final class rj {
    public final List elements;

    public rj(List elements) {
        this.elements = elements;
    }
}

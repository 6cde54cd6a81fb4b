package unnamed;

import java.util.List;

/** FieldValue.arrayUnion(elements). */
public final class f81 extends FieldValueSentinel {
    public final List b;

    public f81(List elements) {
        this.b = elements;
    }

    @Override
    public String a() {
        return "FieldValue.arrayUnion";
    }
}

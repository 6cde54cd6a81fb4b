package unnamed;

import java.util.List;

/** FieldValue.arrayRemove(elements). */
public final class e81 extends FieldValueSentinel {
    public final List b;

    public e81(List elements) {
        this.b = elements;
    }

    @Override
    public String a() {
        return "FieldValue.arrayRemove";
    }
}

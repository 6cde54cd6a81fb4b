package unnamed;

import java.util.List;

/** Firestore's ObjectValue: a map value whose nested fields are set by path. */
public final class v23 {
    public final j25 value;

    public v23() {
        i25 builder = j25.H();
        builder.j(cr2.A());
        this.value = (j25) builder.c();
    }

    public v23(j25 value) {
        this.value = value;
    }

    /** Sets the value at path, making the maps on the way. */
    public void g(y71 path, j25 fieldValue) {
        List<String> segments = path.a;
        cr2 map = (cr2) value.value;
        for (int i = 0; i < segments.size() - 1; i++) {
            j25 child = map.fields.get(segments.get(i));
            if (child == null || child.F() != 11) {
                i25 builder = j25.H();
                builder.j(cr2.A());
                child = (j25) builder.c();
                map.fields.put(segments.get(i), child);
            }
            map = (cr2) child.value;
        }
        map.fields.put(segments.get(segments.size() - 1), fieldValue);
    }
}

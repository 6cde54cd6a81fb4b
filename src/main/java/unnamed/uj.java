package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Firestore's ArrayValue. */
public final class uj extends p0 {
    public final List<j25> values = new ArrayList<>();

    public static tj z() {
        return new tj();
    }

    public void v(j25 value) {
        values.add(value);
    }
}

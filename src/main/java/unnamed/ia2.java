package unnamed;

import java.util.Map;

/** Two holders with a map between them. */
public final class ia2 {
    public final t14 a;
    public final Map b;
    public final s14 c;

    public ia2(t14 a, Map b, s14 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

package unnamed;

import java.util.List;

/** A composition stack trace: the source locations found. */
public final class sd0 {
    public final List a;

    public sd0(List a) {
        this.a = a;
    }
}

package unnamed;

import java.util.List;

/** A composition stack trace: the source locations found. */
public final class CompositionStackTrace {
    public final List a;

    public CompositionStackTrace(List a) {
        this.a = a;
    }
}

package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (kotlin EmptyList). */
public final class q41 {
    public static final List a = Collections.emptyList();

    private q41() {
    }
}

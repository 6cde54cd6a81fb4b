package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The remembered values an apply pass keeps (remembering) or drops (abandoning). */
public final class RememberTracker {
    public final Set<Object> abandoning = new LinkedHashSet<>();
    public final List<Object> remembering = new ArrayList<>();
}

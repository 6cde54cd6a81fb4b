package unnamed;

import android.content.Context;

/** A service built from a context with its provider and factory. */
public class ContextBoundService {
    public final Context context;
    public final TaggedProvider provider;
    public final TaggedFactory factory;

    public ContextBoundService(Context context, TaggedProvider provider, TaggedFactory factory) {
        this.context = context;
        this.provider = provider;
        this.factory = factory;
    }
}

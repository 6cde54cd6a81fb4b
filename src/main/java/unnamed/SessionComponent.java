/*
 * Groups a session's six dependencies in final fields that are set once by the constructor and
 * never changed.
 */
package unnamed;

/** A session's dependencies, built by TypedHolder.create. */
public final class SessionComponent {
    public final CreationParams params;
    public final ServiceApi api;
    public final DispatcherRef ioDispatcher;
    public final DispatcherRef mainDispatcher;
    public final LocalStore store;
    public final PreferenceStore preferences;

    /**
     * Arguments are stored as given; nothing here checks them for null.
     */
    public SessionComponent(CreationParams params, ServiceApi api, DispatcherRef ioDispatcher,
            DispatcherRef mainDispatcher, LocalStore store, PreferenceStore preferences) {
        this.params = params;
        this.api = api;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.store = store;
        this.preferences = preferences;
    }
}

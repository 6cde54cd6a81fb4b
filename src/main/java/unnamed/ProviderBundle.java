package unnamed;

/** The providers a session component is built from (ValueProvider / InstanceHolder each). */
public class ProviderBundle {
    public Object apiProvider;
    public Object storeHolder;
    public Object settingsHolder;
}

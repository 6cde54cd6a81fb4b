package unnamed;

/**
 * Compose's managed values store, entered once into a composition. NotificationParams reads the
 * disposed flag under the name remembered and calls onEnter as enter; nothing here disposes a store.
 */
public class ValuesStore {
    public boolean disposed;
    public boolean remembered;
    public boolean entered;

    public void onEnter() {
    }

    public void enter() {
        onEnter();
    }
}

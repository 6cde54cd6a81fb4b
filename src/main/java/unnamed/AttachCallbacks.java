package unnamed;

/** Attach, detach and dispose callbacks of a renderer's owner. */
public interface AttachCallbacks {
    void onAttached();

    void onDetached();

    void onDisposed();
}

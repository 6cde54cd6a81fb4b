package unnamed;

/** A fragment's created view. */
public interface ViewOwner {
}

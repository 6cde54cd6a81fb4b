package unnamed;

/** A fragment's view-creation check. */
public interface ResultCallback {
    void checkViewCreated(Object view);
}

package unnamed;

/** A counter bumped on every change. */
public class VersionState {
    public int version;
}

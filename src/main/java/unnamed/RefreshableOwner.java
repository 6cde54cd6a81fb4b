package unnamed;

/** Owns a refreshable A. */
public class RefreshableOwner {
    public Refreshable A;

    /** M() refreshes. */
    public interface Refreshable {
        void M();
    }
}

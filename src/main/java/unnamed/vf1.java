package unnamed;

/** Owns a refreshable A. */
public class vf1 {
    public Refreshable A;

    /** M() refreshes. */
    public interface Refreshable {
        void M();
    }
}

package unnamed;

/** A cleanup body. */
public interface u60 {
    void a();
}

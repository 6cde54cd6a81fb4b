package unnamed;

/** A cleanup body. */
public interface CleanupBody {
    void a();
}

package unnamed;

/** Gives the sync engine's state. */
public interface oy {
    m9 b();
}

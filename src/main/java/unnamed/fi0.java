package unnamed;

/** Renamed {@link Continuation}. */
public interface fi0 extends Continuation {
}

package unnamed;

/** Third name of {@link Continuation}. */
public interface Continuation2 extends Continuation {
}

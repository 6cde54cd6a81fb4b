package unnamed;

/** A function of one argument; rh1 holds it. */
public interface UnaryFunction extends rh1 {
}

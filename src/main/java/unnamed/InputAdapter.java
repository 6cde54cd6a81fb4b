package unnamed;

/** Turns edit commands into a new value. */
public interface InputAdapter {
}

package unnamed;

/** A suspend function of one argument (invoke(argument, continuation)). */
public interface v63 {
    Object b(oh4 argument, iy3 continuation);
}

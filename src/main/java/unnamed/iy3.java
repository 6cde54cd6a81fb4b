package unnamed;

/** A suspend function's iy3 argument type (argument / continuation). */
public interface iy3 {
}

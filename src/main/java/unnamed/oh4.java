package unnamed;

/** A suspend function's oh4 argument type (argument / continuation). */
public interface oh4 {
}

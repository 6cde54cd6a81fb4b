package unnamed;

/** The second part of a pair of holders. */
public interface s14 {
}

package unnamed;

/** The first part of a pair of holders. */
public interface t14 {
}

package unnamed;

/** Gives the root coordinates' offset. */
public interface OffsetSource {
}

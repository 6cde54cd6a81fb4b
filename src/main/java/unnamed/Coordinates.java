package unnamed;

/** Compose LayoutCoordinates. */
public interface Coordinates {
    boolean isAttached();
}

package unnamed;

/** Compose PopupPositionProvider: the popup's packed position from anchor bounds, window size, direction and popup size. */
public interface mh3 {
    long a(tx1 anchorBounds, long windowSize, b72 layoutDirection, long popupSize);
}

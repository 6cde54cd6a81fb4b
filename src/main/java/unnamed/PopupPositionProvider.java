package unnamed;

/** Compose PopupPositionProvider: the popup's packed position from anchor bounds, window size, direction and popup size. */
public interface PopupPositionProvider {
    long a(IntRect anchorBounds, long windowSize, LayoutDirectionKind layoutDirection, long popupSize);
}

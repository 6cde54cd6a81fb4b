package unnamed;

/** Scrolls a target: scrollBy returns the distance consumed. */
public interface ScrollHandler {
    float scrollBy(ScrollTarget target, float delta);
}

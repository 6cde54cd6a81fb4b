package unnamed;

/** How a scrollable node flings (compose's FlingBehavior). */
public interface FlingBehavior {
}

package unnamed;

/** Where a scrollable node reports its interactions (compose's MutableInteractionSource). */
public interface MutableInteractionSource {
}

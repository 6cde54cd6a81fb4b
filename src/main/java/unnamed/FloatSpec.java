package unnamed;

/** Compose FloatAnimationSpec. */
public interface FloatSpec {
}

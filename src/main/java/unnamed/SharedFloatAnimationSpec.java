package unnamed;

/** A Compose FloatAnimationSpec. */
public interface SharedFloatAnimationSpec extends FloatAnimationSpec {
}

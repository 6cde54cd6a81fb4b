package unnamed;

/** Compose FloatAnimationSpec [= FloatSpec]. */
public interface FloatAnimationSpec extends FloatSpec {
}

package unnamed;

/** Compose FloatAnimationSpec [= FloatSpec]. */
public interface qb1 extends FloatSpec {
}

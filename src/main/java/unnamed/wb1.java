package unnamed;

/** A Compose FloatAnimationSpec. */
public interface wb1 extends qb1 {
}

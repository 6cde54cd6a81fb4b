package unnamed;

/** An animation state a runner drives. */
public interface AnimationHolder {
}

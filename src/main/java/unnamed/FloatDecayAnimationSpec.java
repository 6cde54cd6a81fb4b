package unnamed;

/** Compose FloatDecayAnimationSpec (no member of it is called here). */
public interface FloatDecayAnimationSpec {
}

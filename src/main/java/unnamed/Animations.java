package unnamed;

/** Compose Animations [= AnimationSet]: the spec of one vector component. */
public interface Animations extends AnimationSet {
    @Override
    FloatAnimationSpec get(int index);
}

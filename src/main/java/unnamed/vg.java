package unnamed;

/** Compose Animations [= AnimationSet]: the spec of one vector component. */
public interface vg extends AnimationSet {
    @Override
    qb1 get(int index);
}

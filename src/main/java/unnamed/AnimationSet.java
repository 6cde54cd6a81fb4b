package unnamed;

/** Compose Animations: the float animation spec of one vector component. */
public interface AnimationSet {
    FloatSpec get(int index);
}

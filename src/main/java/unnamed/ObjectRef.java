package unnamed;

/** A float cell shared with a lambda, as kotlin's Ref.FloatRef. */
public final class ObjectRef {
    public float value;
}

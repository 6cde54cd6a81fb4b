package unnamed;

/** A recompose scope: a its owner. */
public final class eq3 {
    public xe0 a;
}

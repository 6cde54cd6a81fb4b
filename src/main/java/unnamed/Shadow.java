package unnamed;

/** A text shadow as decoded from clip data; TextShadow holds it. */
public final class Shadow extends TextShadow {
    public Shadow(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}

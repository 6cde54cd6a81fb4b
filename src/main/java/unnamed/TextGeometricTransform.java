package unnamed;

/** Horizontal scale and skew of glyphs as decoded from clip data; TextLetterSpacing holds it. */
public final class TextGeometricTransform extends TextLetterSpacing {
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}

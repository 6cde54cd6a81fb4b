/*
 * One shared, stateless ShapeValue; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/** Glyphs drawn filled. */
public final class NoShape implements ShapeValue {
    public static final NoShape INSTANCE = new NoShape();

    private NoShape() {
    }
}

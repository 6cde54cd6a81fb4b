package unnamed;

/** How glyphs are drawn (filled or stroked). */
public interface ShapeValue {
}

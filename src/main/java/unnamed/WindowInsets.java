package unnamed;

/** Window insets in pixels on each side: a is bottom, b top, c right and d left. */
public interface WindowInsets {
    int a(Density density);

    int b(Density density);

    int c(Density density, LayoutDirectionKind layoutDirection);

    int d(Density density, LayoutDirectionKind layoutDirection);
}

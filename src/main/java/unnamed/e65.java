package unnamed;

/** Window insets in pixels on each side: a is bottom, b top, c right and d left. */
public interface e65 {
    int a(ht0 density);

    int b(ht0 density);

    int c(ht0 density, LayoutDirectionKind layoutDirection);

    int d(ht0 density, LayoutDirectionKind layoutDirection);
}

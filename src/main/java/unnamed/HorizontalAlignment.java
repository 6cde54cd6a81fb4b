package unnamed;

/** Compose's horizontal alignment (Alignment.Horizontal), under the name the bubble and lazyList use. */
public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}

package unnamed;

/** The empty modifier (compose's Modifier companion). */
public final class EmptyModifier {
    public static final ModifierRef a = new ModifierRef(androidx.compose.ui.Modifier.Companion);

    private EmptyModifier() {
    }
}

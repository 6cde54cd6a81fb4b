package unnamed;

/** The modifier ContentLambda appends after its padding; the source does not say which, so it adds nothing. */
public final class ContentTrailingModifier {
    public static final ModifierRef a = new ModifierRef(androidx.compose.ui.Modifier.Companion);

    private ContentTrailingModifier() {
    }
}

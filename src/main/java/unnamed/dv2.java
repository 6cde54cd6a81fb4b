package unnamed;

/** The empty modifier (compose's Modifier companion). */
public final class dv2 {
    public static final p83 a = new p83(androidx.compose.ui.Modifier.Companion);

    private dv2() {
    }
}

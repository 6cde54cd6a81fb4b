package unnamed;

/** The modifier ContentLambda appends after its padding; the source does not say which, so it adds nothing. */
public final class ju4 {
    public static final p83 a = new p83(androidx.compose.ui.Modifier.Companion);

    private ju4() {
    }
}

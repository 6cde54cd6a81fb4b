package unnamed;

/** A text style: hands on to compose's TextStyle. */
public final class WrappedTextStyle {
    public final androidx.compose.ui.text.TextStyle real;

    public WrappedTextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}

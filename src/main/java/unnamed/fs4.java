package unnamed;

/** A text style: hands on to compose's TextStyle. */
public final class fs4 {
    public final androidx.compose.ui.text.TextStyle real;

    public fs4(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }
}

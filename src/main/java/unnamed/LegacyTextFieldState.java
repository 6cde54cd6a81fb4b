package unnamed;

/** A text field's layout state: a its text delegate (a the text), d() the current layout. */
public abstract class LegacyTextFieldState {
    public Delegate a;

    public abstract TextLayoutResultProxy d();

    public static final class Delegate {
        public AnnotatedString a;
    }
}

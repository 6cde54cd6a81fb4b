package unnamed;

/** A text field's layout state: a its text delegate (a the text), d() the current layout. */
public abstract class lb2 {
    public Delegate a;

    public abstract kr4 d();

    public static final class Delegate {
        public ah a;
    }
}

package unnamed;

/** A text-input callback (value change or IME action). */
public interface InputHandler extends rh1 {
}

package unnamed;

/** Composable content: invoked with (composer, changed flags). */
public interface uc0 extends vh1 {
}

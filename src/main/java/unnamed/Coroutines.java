package unnamed;

/** Second name of {@link CoroutineBuilders}. */
public final class Coroutines extends CoroutineBuilders {
    private Coroutines() {
    }
}

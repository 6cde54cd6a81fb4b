package unnamed;

/** Compose's read-only state holder (State), under the name lazyList and CaptureLambda use. */
public interface ValueState<T> extends androidx.compose.runtime.State<T> {
}

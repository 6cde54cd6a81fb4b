package unnamed;

/** Third name of kotlin Continuation. */
public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}

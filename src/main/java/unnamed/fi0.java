package unnamed;

/** Renamed kotlin Continuation. */
public interface fi0 extends kotlin.coroutines.Continuation<Object> {
}

package unnamed;

/** A coroutine scope (kotlinx's CoroutineScope) under its shrunk name. */
public interface oj0 extends kotlinx.coroutines.CoroutineScope {
}

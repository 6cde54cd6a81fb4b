package unnamed;

/** kotlinx's DisposableHandle under the name DelayedTask uses. */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}

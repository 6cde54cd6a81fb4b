/*
 * Disposable handle that exposes a parent Job and accepts exceptions to handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface CancellableJob extends DisposableHandle {

    Job getParent();

    boolean handleException(Throwable exception);
}

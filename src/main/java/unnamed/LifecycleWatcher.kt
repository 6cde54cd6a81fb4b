package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * androidx.lifecycle's LifecycleEventObserver under the app's names: a real lifecycle's events
 * reach [onStateChanged] as [LifecycleSource] and [LifecycleEvent].
 */
interface LifecycleWatcher : LifecycleEventObserver {
    fun onStateChanged(source: LifecycleSource, event: LifecycleEvent)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onStateChanged(LifecycleSource(source), LifecycleEvent.valueOf(event.name))
    }
}

/** The LifecycleOwner whose lifecycle sent the event. */
class LifecycleSource(@JvmField val owner: LifecycleOwner)

/** Lifecycle.Event under the app's name. */
enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** Whether a screen is between START and STOP. */
class ScreenState {
    @JvmField var started: Boolean = false
}

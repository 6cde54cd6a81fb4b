package unnamed;

/**
 * Type 0 drives a ChatRepository; any other type tracks ScreenState.
 */
public final class LifecycleObserverAdapter implements LifecycleWatcher {
    public final byte type;
    public final Object target;

    public LifecycleObserverAdapter(Object o, byte b) {
        this.type = b;
        this.target = o;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        switch (this.type) {
            case 0: {
                ChatRepository repository = (ChatRepository) this.target;
                switch (event) {
                    // Resume sets the foreground flag, refreshes, then activates. Stop clears
                    // both, and pause changes nothing.
                    case ON_RESUME: {
                        LazyFactory.isForeground = true;
                        repository.refresh();
                        repository.setActive(true);
                        break;
                    }
                    case ON_STOP: {
                        LazyFactory.isForeground = false;
                        repository.setActive(false);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            default: {
                ScreenState screenState = (ScreenState) this.target;
                // started follows START and STOP only.
                if (event == LifecycleEvent.ON_START) {
                    screenState.started = true;
                    break;
                } else if (event == LifecycleEvent.ON_STOP) {
                    screenState.started = false;
                }
                break;
            }
        }
    }
}

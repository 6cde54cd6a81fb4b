package unnamed;

/** WorkManager's StartStopToken for a work id. */
public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}

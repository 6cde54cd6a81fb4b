package unnamed;

/** Gives the sync engine's state. */
public interface SyncEngineStateSource {
    SyncEngineState b();
}

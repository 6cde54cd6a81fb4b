package unnamed;

/** WorkManager's StartStopToken for a work id. */
public final class mf4 {
    public final p85 id;

    public mf4(p85 id) {
        this.id = id;
    }
}

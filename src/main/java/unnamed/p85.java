package unnamed;

/** WorkManager's WorkGenerationalId: a the work spec id, with its generation. */
public final class p85 {
    public final String a;
    public final int generation;

    public p85(String workSpecId, int generation) {
        this.a = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p85 && a.equals(((p85) other).a) && generation == ((p85) other).generation;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + generation;
    }
}

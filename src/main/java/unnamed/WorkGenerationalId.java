/*
 * Identifies one generation of a WorkManager work spec. Equality and hashing use both the id and
 * the generation.
 */
package unnamed;

/** WorkManager's WorkGenerationalId: a the work spec id, with its generation. */
public final class WorkGenerationalId {
    public final String a;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.a = workSpecId;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        // The same id with generations 1 and 2 counts as two different values.
        return other instanceof WorkGenerationalId && a.equals(((WorkGenerationalId) other).a) && generation == ((WorkGenerationalId) other).generation;
    }

    @Override
    public int hashCode() {
        // For example, an id with hash h at generation 2 gives h * 31 + 2.
        return a.hashCode() * 31 + generation;
    }
}

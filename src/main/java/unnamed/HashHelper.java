package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    /** A data class hash step for a non-null string field, as {@link BitFlags#mixBoolean} for booleans. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}

package unnamed;

/** An index segment: a field with its kind (1 ascending, 2 descending, 3 contains). */
public final class QueryHolder {
    public final QueryKey key;
    public final int flags;

    public QueryHolder(QueryKey key, int flags) {
        this.key = key;
        this.flags = flags;
    }
}

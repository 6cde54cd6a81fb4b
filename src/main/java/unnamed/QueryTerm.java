package unnamed;

/** A field of a query with its kind (1 ascending, 2 descending, 3 contains). */
public final class QueryTerm {
    public final QueryField field;
    public final int flags;

    public QueryTerm(QueryField field, int flags) {
        this.field = field;
        this.flags = flags;
    }
}

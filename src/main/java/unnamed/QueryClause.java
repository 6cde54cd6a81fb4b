package unnamed;

/** A filter of a query: a field and an operator. */
public final class QueryClause {
    public final QueryField field;
    public final QueryOperator operator;

    public QueryClause(QueryField field, QueryOperator operator) {
        this.field = field;
        this.operator = operator;
    }
}

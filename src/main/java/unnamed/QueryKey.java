package unnamed;

/** The field path of an index segment; QueryField holds it. */
public final class QueryKey extends QueryField {
    public QueryKey(String path) {
        super(path);
    }
}

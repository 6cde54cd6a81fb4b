package unnamed;

/** A field path of a query or index; equal paths name the same field. */
public class QueryField {
    public final String path;

    public QueryField(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QueryField && ((QueryField) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}

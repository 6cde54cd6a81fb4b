package unnamed;

/** Firestore's DatabaseId: a project, b database. */
public final class gp0 {
    public final String a;
    public final String b;

    public gp0(String projectId, String database) {
        this.a = projectId;
        this.b = database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gp0 && a.equals(((gp0) other).a) && b.equals(((gp0) other).b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}

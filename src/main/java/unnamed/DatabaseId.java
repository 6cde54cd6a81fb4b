/*
 * An immutable pair of project and database names with value equality, so equal ids match as map
 * keys.
 */
package unnamed;

/** Firestore's DatabaseId: a project, b database. */
public final class DatabaseId {
    public final String a;
    public final String b;

    public DatabaseId(String projectId, String database) {
        this.a = projectId;
        this.b = database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseId && a.equals(((DatabaseId) other).a) && b.equals(((DatabaseId) other).b);
    }

    @Override
    public int hashCode() {
        // Combines both field hashes as a*31+b, consistent with equals, which compares both
        // fields.
        return a.hashCode() * 31 + b.hashCode();
    }
}

package unnamed;

/** Firestore's DocumentReference: a its key (a.a the path, c() as text), b its store (b.c the database). */
public final class DocumentRefData {
    public final Key a;
    public final Store b;

    public DocumentRefData(Key key, Store store) {
        this.a = key;
        this.b = store;
    }

    /** DocumentKey. */
    public static final class Key {
        public final Path a;

        public Key(Path path) {
            this.a = path;
        }
    }

    /** ResourcePath; c() is its canonical "a/b" form. */
    public static final class Path {
        private final String canonical;

        public Path(String canonical) {
            this.canonical = canonical;
        }

        public String c() {
            return canonical;
        }
    }

    /** The store the reference belongs to. */
    public static final class Store {
        public final DatabaseId c;

        public Store(DatabaseId databaseId) {
            this.c = databaseId;
        }
    }
}

package unnamed;

/** SyncEngine's QueryView: c its view, whose e holds the synced document keys. */
public final class QueryView {
    public final View c;

    public QueryView(View view) {
        this.c = view;
    }

    public static final class View {
        public ImmutableSortedSet e = DocumentKeySets.c;
    }
}

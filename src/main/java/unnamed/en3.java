package unnamed;

/** SyncEngine's QueryView: c its view, whose e holds the synced document keys. */
public final class en3 {
    public final View c;

    public en3(View view) {
        this.c = view;
    }

    public static final class View {
        public tt1 e = ew0.c;
    }
}

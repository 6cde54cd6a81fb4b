package unnamed;

/** material3 SheetState: c its anchored-draggable state, whose d confirms a value change. */
public final class SheetState {
    public final Anchored c;

    public SheetState(Anchored c) {
        this.c = c;
    }

    public static final class Anchored {
        public final Object d;

        public Anchored(Object d) {
            this.d = d;
        }
    }
}

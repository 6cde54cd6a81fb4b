package unnamed;

/** Holds the activity a callback reports to. */
public final class ActivityRef {
    public final Object activity;

    public ActivityRef(Object activity) {
        this.activity = activity;
    }
}

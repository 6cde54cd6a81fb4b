package unnamed;

public final class EventLoopConstants {
    /** Put in a DelayedTask's heap slot once the task is disposed. */
    public static final MarkerSymbol REMOVED_TASK = new MarkerSymbol("REMOVED_TASK");

    private EventLoopConstants() {
    }
}

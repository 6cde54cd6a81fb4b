package unnamed;

/** An event loop's completion flag, read through Unsafe at IS_COMPLETED_OFFSET (1 once completed). */
public abstract class EventLoopBase {
    public static final long IS_COMPLETED_OFFSET;

    static {
        try {
            IS_COMPLETED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(EventLoopBase.class.getDeclaredField("isCompleted"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected volatile int isCompleted;
}

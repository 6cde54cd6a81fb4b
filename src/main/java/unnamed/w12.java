package unnamed;

/**
 * Renamed JobSupport, reduced to the parent link: parentHandle (read through Unsafe at offset a)
 * leads to the parent job.
 */
public abstract class w12 implements h12 {
    public static final long a;

    static {
        try {
            a = UnsafeAccess.UNSAFE.objectFieldOffset(w12.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected volatile e60 parentHandle;

    public w12(boolean active) {
    }

    /** Links this job under parent; a parent that is no w12 gives no link. */
    public final void E(h12 parent) {
        parentHandle = parent instanceof w12 ? new f60((w12) parent) : null;
    }

    /** Whether this job handles its children's exceptions. */
    public boolean y() {
        return true;
    }

    /** Whether cancelling completes this job at once. */
    public boolean z() {
        return false;
    }
}

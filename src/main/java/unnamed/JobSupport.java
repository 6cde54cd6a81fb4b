package unnamed;

/**
 * kotlinx JobSupport, reduced to the parent link: parentHandle (read through Unsafe at offset a)
 * leads to the parent job.
 */
public abstract class JobSupport implements CoroutineJob {
    public static final long a;

    static {
        try {
            a = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    protected volatile ChildHandle parentHandle;

    public JobSupport(boolean active) {
    }

    /** Links this job under parent; a parent that is no JobSupport gives no link. */
    public final void E(CoroutineJob parent) {
        parentHandle = parent instanceof JobSupport ? new ChildHandleNode((JobSupport) parent) : null;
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

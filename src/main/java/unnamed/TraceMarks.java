package unnamed;

/** PerfMark: task tracing (a no-op, as PerfMark is when disabled). */
public final class TraceMarks {
    public static final TraceMarks IMPL = new TraceMarks();

    private TraceMarks() {
    }

    public static void startTask() {
    }
}

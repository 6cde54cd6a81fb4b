package unnamed;

/** Counts events. */
public interface CounterSink {
    void incrementCounter();
}

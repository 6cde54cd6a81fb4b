package unnamed;

/** Gives the registry of tracked entries. */
public interface EntryTracker {
    EntryRegistry registry();
}

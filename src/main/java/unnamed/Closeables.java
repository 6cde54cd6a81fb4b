package unnamed;

/** WorkManager's Operation.State: the base of an operation's outcome (Failure2 is the FAILURE one). */
public abstract class Closeables {
}

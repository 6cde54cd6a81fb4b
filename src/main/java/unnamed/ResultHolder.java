package unnamed;

/** A result kept for a callback (only passed to NotificationParams' kind 19). */
public final class ResultHolder {
}

/*
 * Server-timestamp sentinel whose a() returns its method name as a fixed string.
 */
package unnamed;

/** FieldValue.serverTimestamp(). */
public final class ServerTimestampFieldValue extends FieldValueSentinel {
    @Override
    public String a() {
        return "FieldValue.serverTimestamp";
    }
}

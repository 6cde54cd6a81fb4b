package unnamed;

/** Play services ConnectionResult: 0 is SUCCESS. */
public class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}

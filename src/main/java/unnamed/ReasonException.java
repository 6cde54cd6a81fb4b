/*
 * Checked exception whose message is the stored reason with "reason=" in front.
 */
package unnamed;

public final class ReasonException extends Exception {
    public final String reason;

    public ReasonException(String reason) {
        this.reason = reason;
    }

    @Override
    public final String getMessage() {
        return CommonOps.concat("reason=", this.reason);
    }
}

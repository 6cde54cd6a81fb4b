/*
 * Holds the expected and received values of a failed comparison and puts both into the exception
 * message whenever getMessage is read.
 */
package unnamed;

public final class ComparisonFailure extends ComparisonBase {
    public final ComparableValue expected;
    public final ComparableValue received;

    public ComparisonFailure(ComparableValue expected, ComparableValue received) {
        this.expected = expected;
        this.received = received;
    }

    @Override
    public final String getMessage() {
        return "expected=" + this.expected + ", received=" + this.received;
    }
}

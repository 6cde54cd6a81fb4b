/*
 * Holds a layout node's measure and lookahead passes and its two pending-remeasure flags.
 */
package unnamed;

/** Compose LayoutNodeLayoutDelegate. */
public class UiNodeDelegate {
    public final LookaheadPass measurePass = new LookaheadPass();
    /**
     * Starts null; only measurePass is created with the delegate.
     */
    public LookaheadPass lookaheadPass;
    public boolean remeasurePending;
    public boolean lookaheadRemeasurePending;
}

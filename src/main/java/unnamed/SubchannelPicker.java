/*
 * Abstract base; subclasses implement one method from PickSubchannelArgs to PickResult.
 */
package unnamed;

/** gRPC SubchannelPicker. */
public abstract class SubchannelPicker {
    public abstract PickResult a(PickSubchannelArgs args);
}

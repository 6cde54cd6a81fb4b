package unnamed;

/** Renamed owner type of OwnerListener. */
public interface ListenerOwner {
}

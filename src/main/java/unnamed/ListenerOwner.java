package unnamed;

/** The owner type of OwnerListener. */
public interface ListenerOwner {
}

package unnamed;

/** A node's owner; state holds its VersionState. */
public class OwnerRef {
    public Object state;
}

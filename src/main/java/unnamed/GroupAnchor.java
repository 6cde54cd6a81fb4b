package unnamed;

/** A stable reference to a group of the slot table: its index. */
public class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}

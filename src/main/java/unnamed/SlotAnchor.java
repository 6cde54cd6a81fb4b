package unnamed;

/** The anchor of the group whose slots an operation changes; GroupAnchor holds it. */
public class SlotAnchor extends GroupAnchor {
    public SlotAnchor(int location) {
        super(location);
    }
}

package unnamed;

/** Where an item comes from. */
public interface ItemOrigin {
}

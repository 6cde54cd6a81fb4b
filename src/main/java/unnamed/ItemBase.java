package unnamed;

/** An item with a tag, its origin and its provider. */
public abstract class ItemBase {
    public abstract Integer getTag();

    public abstract ItemOrigin getSource();

    public abstract ItemProvider getProvider();
}

/*
 * Immutable item whose base-class getters return the source, provider and tag given at
 * construction. The selector is exposed only as a public field.
 */
package unnamed;

public final class ItemWrapper extends ItemBase {

    public final ItemSource source;

    public final TypedHolder selector;

    public final ItemProvider provider;

    public final Integer tag;

    public ItemWrapper(ItemSource source, TypedHolder selector, ItemProvider provider, Integer tag) {
        this.source = source;
        this.selector = selector;
        this.provider = provider;
        this.tag = tag;
    }

    @Override
    public final Integer getTag() {
        return this.tag;
    }

    @Override
    public final ItemOrigin getSource() {
        return this.source;
    }

    @Override
    public final ItemProvider getProvider() {
        return this.provider;
    }
}

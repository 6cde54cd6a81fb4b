package unnamed;

/** Provides the items of an ItemBase. */
public interface ItemProvider {
}

package unnamed;

/** The modifier-local entries a node tracks, and the owner version they were read at. */
public class EntryRegistry {
    public UiNode node;
    public int lastVersion;
    public PackedSet entries = new PackedSet();
}

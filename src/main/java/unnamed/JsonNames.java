package unnamed;

/** kotlinx.serialization.json's JsonNames annotation: the alternative names of an element. */
public interface JsonNames {
    String[] names();
}

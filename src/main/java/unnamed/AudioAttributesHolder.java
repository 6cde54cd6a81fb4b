package unnamed;

/** Holds the platform AudioAttributes. */
public class AudioAttributesHolder {
    public Object attributes;
}

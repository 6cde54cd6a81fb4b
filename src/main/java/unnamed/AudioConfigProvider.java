package unnamed;

/** Gives the audio configuration (an AudioAttributesHolder). */
public interface AudioConfigProvider {
    Object get();
}

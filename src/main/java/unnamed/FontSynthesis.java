package unnamed;

/** Which missing weights and styles the platform may synthesize, as a mask. */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}

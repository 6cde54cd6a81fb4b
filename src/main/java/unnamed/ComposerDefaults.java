package unnamed;

/** Composer constants. */
public final class ComposerDefaults {
    /** What rememberedValue returns where nothing was remembered yet. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}

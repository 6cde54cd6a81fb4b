package unnamed;

/** Platform options of a text style. */
public final class PlatformTextStyle {
}

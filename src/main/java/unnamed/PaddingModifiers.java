package unnamed;

/** Padding modifiers. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** modifier.padding(start, top, end) in dp; bit 8 of defaults leaves the bottom at 0. */
    public static BuiltModifier j(ModifierRef modifier, float start, float top, float end, int defaults) {
        return new BuiltModifier(CommonUtils.padding(new UiModifier(modifier.real), start, top, end, 0.0F).real);
    }
}

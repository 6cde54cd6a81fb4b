package unnamed;

/** Padding modifiers. */
public final class pc4 {
    private pc4() {
    }

    /** modifier.padding(start, top, end) in dp; bit 8 of defaults leaves the bottom at 0. */
    public static gv2 j(p83 modifier, float start, float top, float end, int defaults) {
        return new gv2(CommonUtils.padding(new UiModifier(modifier.real), start, top, end, 0.0F).real);
    }
}

package unnamed;

/** The default shadow: none (transparent, no offset, no blur). */
public final class DefaultShadowFactory {
    public static final DefaultShadowFactory instance = new DefaultShadowFactory();
    private static final TextShadow NONE = new TextShadow(0L, 0L, 0.0f);

    private DefaultShadowFactory() {
    }

    public TextShadow getDefault() {
        return NONE;
    }
}

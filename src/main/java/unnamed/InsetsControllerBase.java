package unnamed;

import com.google.crypto.tink.internal.OutputPrefixUtil;

/**
 * Tink's output prefix of a key: empty for RAW, 0x01 + id for TINK, 0x00 + id for LEGACY/CRUNCHY. Also the base of
 * the window insets controllers (InsetsControllerWindowImpl): n/o = setAppearanceLightStatusBars/NavigationBars.
 */
public abstract class InsetsControllerBase {
    InsetsControllerBase() {
    }

    public abstract void n(boolean light);

    public abstract void o(boolean light);

    public static ImmutableBytes e(OutputPrefixType type, Integer id) {
        switch (type) {
            case e:
                return ImmutableBytes.a(new byte[0]);
            case c:
                return ImmutableBytes.a(OutputPrefixUtil.getTinkOutputPrefix(id).toByteArray());
            case d:
            case f:
                return ImmutableBytes.a(OutputPrefixUtil.getLegacyOutputPrefix(id).toByteArray());
            default:
                SecurityErrorThrower.p("Unknown output prefix type");
                return null;
        }
    }
}

package unnamed;

import com.google.crypto.tink.internal.OutputPrefixUtil;

/** Tink's output prefix of a key: empty for RAW, 0x01 + id for TINK, 0x00 + id for LEGACY/CRUNCHY. */
public final class sk3 {
    private sk3() {
    }

    public static px e(xk3 type, Integer id) {
        switch (type) {
            case e:
                return px.a(new byte[0]);
            case c:
                return px.a(OutputPrefixUtil.getTinkOutputPrefix(id).toByteArray());
            case d:
            case f:
                return px.a(OutputPrefixUtil.getLegacyOutputPrefix(id).toByteArray());
            default:
                w10.p("Unknown output prefix type");
                return null;
        }
    }
}

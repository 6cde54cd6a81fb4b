package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** Tink's HmacParameters.Builder: b = key size, c = tag size, d = hash, e = variant; q() builds (Tink checks). */
public final class s84 {
    public Integer b;
    public Integer c;
    public wn1 d;
    public HmacParameters.Variant e = HmacParameters.Variant.NO_PREFIX;

    public xn1 q() throws GeneralSecurityException {
        HmacParameters.Builder builder = HmacParameters.builder().setVariant(e);
        if (b != null) {
            builder.setKeySizeBytes(b);
        }
        if (c != null) {
            builder.setTagSizeBytes(c);
        }
        if (d != null) {
            builder.setHashType(d.tink);
        }
        return new xn1(builder.build(), d);
    }
}

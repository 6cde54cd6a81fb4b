package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** Tink's HmacParameters.Builder: b = key size, c = tag size, d = hash, e = variant; q() builds (Tink checks). */
public final class HmacParametersBuilder {
    public Integer b;
    public Integer c;
    public HmacHashType d;
    public HmacParameters.Variant e = HmacParameters.Variant.NO_PREFIX;

    public HmacParametersData q() throws GeneralSecurityException {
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
        return new HmacParametersData(builder.build(), d);
    }
}

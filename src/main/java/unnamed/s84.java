package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** Tink's HmacParameters.Builder: b = key size, c = tag size, d = hash, e = variant; q() builds. */
public final class s84 {
    public Integer b;
    public Integer c;
    public wn1 d;
    public HmacParameters.Variant e = HmacParameters.Variant.NO_PREFIX;

    public xn1 q() throws GeneralSecurityException {
        if (b == null || c == null || d == null) {
            throw new GeneralSecurityException("Key size, tag size and hash type must be set");
        }
        if (b < 16) {
            throw new GeneralSecurityException("Invalid key size in bytes " + b + "; must be at least 16 bytes");
        }
        int maxTag = d == wn1.SHA1 ? 20 : d == wn1.SHA224 ? 28 : d == wn1.SHA256 ? 32 : d == wn1.SHA384 ? 48 : 64;
        if (c < 10 || c > maxTag) {
            throw new GeneralSecurityException("Invalid tag size in bytes " + c + " for " + d);
        }
        return new xn1(b, c, e, d);
    }
}

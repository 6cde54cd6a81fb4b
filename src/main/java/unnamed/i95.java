package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** Tink's HmacKey.Builder: a = parameters, b = key bytes, c = id requirement; a() builds. */
public final class i95 {
    public xn1 a;
    public z45 b;
    public Integer c;

    public i95(int unused) {
    }

    public sn1 a() throws GeneralSecurityException {
        if (a == null || b == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (a.a != ((px) b.b).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if ((a.c == HmacParameters.Variant.NO_PREFIX) != (c == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        return new sn1(a, b, c);
    }
}

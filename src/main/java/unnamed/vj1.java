package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkePrimitiveFactory;
import java.security.GeneralSecurityException;

/**
 * Tink helpers: r/q/n = HpkePrimitiveFactory.createKem/Kdf/Aead; R/K/I/T = the proto serialization of
 * the z4 key type, of which this build holds none.
 */
public final class vj1 {
    private vj1() {
    }

    private static byte[] id(int value) {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    public static fq1 r(nq1 kem) throws GeneralSecurityException {
        return new fq1(HpkePrimitiveFactory.createKem(id(kem.id)));
    }

    public static r4 q(mq1 kdf) {
        return new r4(HpkePrimitiveFactory.createKdf(id(kdf.id)));
    }

    public static zp1 n(kq1 aead) throws GeneralSecurityException {
        return new zp1(HpkePrimitiveFactory.createAead(id(aead.id)));
    }

    public static gq R(z4 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + key.getClass().getName());
    }

    public static d93 K(cw1 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No parser for " + serialization.c);
    }

    public static lp0 I(gq serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key parser for " + serialization.b);
    }

    public static cw1 T(g5 parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + parameters.getClass().getName());
    }

    /** Compose's PointerInputChange.changedToUp(). */
    public static boolean k(androidx.compose.ui.input.pointer.PointerInputChange change) {
        return androidx.compose.ui.input.pointer.PointerEventKt.changedToUp(change);
    }

    /** IntSize.toIntOffset(): width as x, height as y. */
    public static long O(long size) {
        int width = (int) (size >> 32);
        int height = (int) size;
        return (long) width << 32 | height & 0xffffffffL;
    }
}

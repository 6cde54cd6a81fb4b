/*
 * Builds Tink HPKE KEM, KDF and AEAD primitives by passing each constant's id to Tink's
 * HpkePrimitiveFactory as two bytes and wrapping the result in a holder. The four serialization
 * methods always throw GeneralSecurityException naming the class or value given, and two small
 * Compose helpers test pointer release and repack an IntSize as an IntOffset.
 */
package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkePrimitiveFactory;
import java.security.GeneralSecurityException;

/**
 * Tink helpers: r/q/n = HpkePrimitiveFactory.createKem/Kdf/Aead; R/K/I/T = the proto serialization of
 * the z4 key type, of which this build holds none.
 */
public final class HpkePrimitiveHelpers {
    private HpkePrimitiveHelpers() {
    }

    /**
     * Big-endian two-byte form of an id: 0x20 gives {0x00, 0x20} and 0x647a gives {0x64, 0x7a};
     * bits above the low 16 are dropped.
     */
    private static byte[] id(int value) {
        return new byte[] {(byte) (value >> 8), (byte) value};
    }

    public static HpkeKemHolder r(HpkeKemId kem) throws GeneralSecurityException {
        return new HpkeKemHolder(HpkePrimitiveFactory.createKem(id(kem.id)));
    }

    public static HpkeKdfHolder q(HpkeKdfId kdf) {
        return new HpkeKdfHolder(HpkePrimitiveFactory.createKdf(id(kdf.id)));
    }

    public static HpkeAeadHolder n(HpkeAeadId aead) throws GeneralSecurityException {
        return new HpkeAeadHolder(HpkePrimitiveFactory.createAead(id(aead.id)));
    }

    public static ProtoKeySerialization R(z4 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + key.getClass().getName());
    }

    public static TinkParameters K(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No parser for " + serialization.c);
    }

    public static TinkKey I(ProtoKeySerialization serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key parser for " + serialization.b);
    }

    public static ProtoParametersSerialization T(g5 parameters) throws GeneralSecurityException {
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
        // The mask stops a negative height from sign-extending into the width bits; width 3 and
        // height 5 give (3 << 32) | 5, the same long as the input.
        return (long) width << 32 | height & 0xffffffffL;
    }
}

/*
 * Internal assertion helpers that throw AssertionError with formatted messages, plus thin wrappers
 * over Tink's unsigned big-endian BigInteger encoding.
 */
package unnamed;

import com.google.crypto.tink.internal.BigIntegerEncoding;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

/** Assertion helpers (the document store's internal asserts) and Tink's big-integer encoding. */
public final class InternalAssert {
    private InternalAssert() {
    }

    public static void F(boolean condition, String message, Object... args) {
        if (!condition) {
            o(message, args);
        }
    }

    /**
     * Always throws; message is a String.format pattern, so a stray % with no matching argument
     * makes formatting throw before the AssertionError is built.
     */
    public static void o(String message, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, args));
    }

    public static BigInteger u(byte[] unsignedBigEndian) {
        return BigIntegerEncoding.fromUnsignedBigEndianBytes(unsignedBigEndian);
    }

    /**
     * The value is written big-endian and padded to exactly length bytes.
     */
    public static byte[] a0(BigInteger value, int length) throws GeneralSecurityException {
        return BigIntegerEncoding.toBigEndianBytesOfFixedLength(value, length);
    }
}

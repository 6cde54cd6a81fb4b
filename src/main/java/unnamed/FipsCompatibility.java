package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Tink's FIPS compatibility check. The argument is the AlgorithmFipsCompatibility ordinal plus one:
 * 1 = ALGORITHM_NOT_FIPS, 2 = ALGORITHM_REQUIRES_BORINGCRYPTO.
 */
public final class FipsCompatibility {
    private FipsCompatibility() {
    }

    public static boolean b(int compatibility) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1].isCompatible();
    }

    public static boolean c(int compatibility) {
        return b(compatibility);
    }
}

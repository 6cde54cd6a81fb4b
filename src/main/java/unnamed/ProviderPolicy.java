package unnamed;

import com.google.crypto.tink.config.TinkFips;

/** Tink's FIPS switch: only the listed providers may be used. */
public final class ProviderPolicy {
    private ProviderPolicy() {
    }

    public static boolean restricted() {
        return TinkFips.useOnlyFips();
    }
}

package unnamed;

import java.security.Provider;
import java.security.Security;

/** Tink's Key: the base of the key classes. */
public abstract class TinkKey {
    /** Runs content with values provided (compose's CompositionLocalProvider). */
    public static void h(ProvidedValueEntry[] values, ComposableContent content, ShrunkComposer composer, int changed) {
        composer.provide(values, content, changed);
    }

    /** Tink's ConscryptUtil.providerOrNull(): the installed Conscrypt provider, or null. */
    public static Provider Q() {
        return Security.getProvider("Conscrypt");
    }
}

package unnamed;

import java.security.Provider;
import java.security.Security;

/** Tink's Key: the base of the key classes. */
public abstract class lp0 {
    /** Tink's ConscryptUtil.providerOrNull(): the installed Conscrypt provider, or null. */
    public static Provider Q() {
        return Security.getProvider("Conscrypt");
    }
}

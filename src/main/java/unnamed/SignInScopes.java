/*
 * Holds a shared ServiceKey. The static block builds profile and email Scope objects without
 * keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {
    public static final ServiceKey instance = new ServiceKey((byte) 1);

    static {
        new Scope("profile");
        new Scope("email");
    }
}

package unnamed;

import java.security.GeneralSecurityException;

/** The proto serialization of the e6 key type; no serialization of that type is held in this build. */
public final class zz1 {
    private zz1() {
    }

    public static gq L(e6 key) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + key.getClass().getName());
    }

    public static d93 H(cw1 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No parser for " + serialization.c);
    }

    public static lp0 G(gq serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key parser for " + serialization.b);
    }

    public static cw1 M(i6 parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer for " + parameters.getClass().getName());
    }
}

package unnamed;

import java.security.GeneralSecurityException;

/** Throw helper: a key or algorithm was rejected; throws the checked GeneralSecurityException undeclared. */
public final class SecurityErrorThrower {
    private SecurityErrorThrower() {
    }

    public static void p(String message) {
        throw SecurityErrorThrower.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

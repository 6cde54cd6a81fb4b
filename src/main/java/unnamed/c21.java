package unnamed;

import java.security.GeneralSecurityException;

/** Throw helper: a parse failed; throws the checked GeneralSecurityException (with its cause) undeclared. */
public final class c21 {
    private c21() {
    }

    public static void e(String message, Exception cause) {
        throw c21.<RuntimeException>sneakyThrow(new GeneralSecurityException(message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

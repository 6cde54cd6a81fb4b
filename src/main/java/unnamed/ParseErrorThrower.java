package unnamed;

import java.security.GeneralSecurityException;

/** Throw helper: a parse failed; throws the checked GeneralSecurityException (with its cause) undeclared. */
public final class ParseErrorThrower {
    private ParseErrorThrower() {
    }

    public static void e(String message, Exception cause) {
        throw ParseErrorThrower.<RuntimeException>sneakyThrow(new GeneralSecurityException(message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

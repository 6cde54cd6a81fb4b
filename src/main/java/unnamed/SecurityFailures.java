package unnamed;

import java.security.GeneralSecurityException;

/** Throws a GeneralSecurityException from code that does not declare it (as the Kotlin caller did). */
public final class SecurityFailures {
    private SecurityFailures() {
    }

    public static void raise(String message, Throwable cause) {
        SecurityFailures.<RuntimeException>sneaky(new GeneralSecurityException(message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }
}

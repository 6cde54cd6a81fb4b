package unnamed;

/** The sign-in loader that reports to SignInHubActivity (only passed to JsonValueWriter's kind 2). */
public final class SignInSource {
}

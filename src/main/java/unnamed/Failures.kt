package unnamed

import java.security.GeneralSecurityException

/** Throw helpers of the shrunk code. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A crypto check that failed. */
    @JvmStatic
    fun fail(message: String): Nothing = throw GeneralSecurityException(message)
}

package unnamed

/** The same setting as [LogConfig] under the names other callers use (minLevel is LogConfig's, level reads it). */
object LoggingConfig : LogConfig() {
    val level: LogLevel
        get() = minLevel
}

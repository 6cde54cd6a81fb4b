package unnamed

/** Lazy values, and the process-wide foreground state that notifications consult. */
object LazyFactory {
    /** Set while the app's UI is resumed (LifecycleObserverAdapter). */
    @JvmField
    @Volatile
    var isForeground: Boolean = false

    /** The conversation the user has open, if any. */
    @JvmField
    @Volatile
    var activeConversationId: String? = null

    /** Message notifications are held back while the app is in the foreground. */
    val isSuppressed: Boolean
        get() = isForeground

    @JvmStatic
    fun lazy(mode: LazyMode, initializer: () -> Any?): LazyValue = LazyValue(kotlin.lazy(mode.toKotlin(), initializer))
}

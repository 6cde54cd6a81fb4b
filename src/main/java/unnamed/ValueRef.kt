package unnamed

/** A cell shared between a collector and the coroutines it starts, as kotlin's Ref.ObjectRef. */
class ValueRef {
    @JvmField
    var value: Any? = null
}

package unnamed

/** Remembers the offset of the entry an iteration is at. */
class TargetHolder {
    @JvmField var currentIndex = -1
}

package unnamed

/** How a pointer down resolved. */
enum class dx0 {
    Drag,
    Up,
    Cancel,
}

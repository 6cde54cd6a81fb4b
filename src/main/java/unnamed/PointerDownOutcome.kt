package unnamed

/** How a pointer down resolved. */
enum class PointerDownOutcome {
    Drag,
    Up,
    Cancel,
}

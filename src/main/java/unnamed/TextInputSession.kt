/*
 * Enters a text input session only when two checks pass. The node must be attached, and the lookup
 * of sessionKey in the node's LocalsInScope must return null. Otherwise an error call runs and
 * runSession is skipped.
 */
package unnamed

@JvmField
val sessionKey: CompositionLocalFactory = CompositionLocalFactory(ComposeFactoryLambda.A, 1.toByte())

suspend fun establishTextInputSession(
    node: TextInputModifierNode,
    block: RoomSuspendLambda,
) {
    // Fail early and with a descriptive error message if not attached.
    if (!node.a.s) {
        CoroutineErrors.f(
            "establishTextInputSession called from an unattached node",
        )
        return
    }
    val textInputNode = NodeRequireHelpers.T(node)
    val values = NodeRequireHelpers.S(node).G as LocalsInScope
    // A non-null result sends this call to ClassCastThrower.h instead of the session.
    if (AesCmacProtoSerialization.F(values, sessionKey) != null) {
        ClassCastThrower.h()
        return
    }
    runSession(
        textInputNode = textInputNode,
        block = block,
    )
}

suspend fun runSession(
    textInputNode: TextInputSessionOwner,
    block: RoomSuspendLambda,
) {
    textInputNode.I(block)
}

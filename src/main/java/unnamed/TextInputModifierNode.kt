package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.PlatformTextInputModifierNode

/** A modifier node that can start a platform text input session (compose's PlatformTextInputModifierNode). */
interface TextInputModifierNode : PlatformTextInputModifierNode, CompositionLocalConsumerModifierNode

/** The node that holds this one's place in the tree (compose's DelegatableNodeMarker.node). */
val TextInputModifierNode.a: Modifier.Node get() = node

/** Whether the node is attached (compose's Modifier.Node.isAttached). */
val Modifier.Node.s: Boolean get() = isAttached

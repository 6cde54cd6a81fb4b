package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors as traverseNodeAncestors

// The context-menu pieces of SharedHelpersKt.collectFilteredItems, over compose's node traversal.

/** An item of a context menu. */
interface MenuComponent

/** The separator between groups of menu items. */
object MenuSeparator : MenuComponent

/** The traverse key that the menu-providing nodes share. */
object MenuTraverseKey

/** A node that adds menu items and filters to the menu of its descendants. */
interface MenuProvider : TraversableNode {
    fun provideComponents(builder: MenuBuilder)

    fun provideFilters(addFilter: ((MenuComponent) -> Boolean) -> Unit)

    override val traverseKey: Any
        get() = MenuTraverseKey
}

/** Collects the items and filters of a menu. */
class MenuBuilder {
    val components = ItemList<MenuComponent>()
    val filters = ItemList<(MenuComponent) -> Boolean>()

    fun addComponent(component: MenuComponent) {
        components.add(component)
    }

    fun addFilter(filter: (MenuComponent) -> Boolean) {
        filters.add(filter)
    }
}

/** The items of a built menu. */
class MenuData(val components: List<MenuComponent>)

/** Calls block with each ancestor of node that has key, nearest first, while block returns true. */
fun traverseAncestors(node: DelegatableNode, key: Any?, block: (TraversableNode) -> Boolean) =
    node.traverseNodeAncestors(key, block)

/** A growable list over an array, as compose's MutableVector: content may be longer than size. */
class ItemList<T> {
    var content: Array<Any?> = arrayOfNulls(16)
        private set
    var size: Int = 0
        private set

    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
    }

    fun removeAt(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        val removed = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun isEmpty(): Boolean = size == 0

    @Suppress("UNCHECKED_CAST")
    fun asList(): List<T> = content.copyOf(size).asList() as List<T>
}

/*
 * Holds the building blocks of a lazy vertical list layout: aliases over Compose foundation types,
 * holders for list and item state, snapshot policies, state helpers and modifier functions. The
 * modifier functions hand back their input or the empty Modifier, and lazyLayout throws, so these
 * pieces store their inputs rather than measure or place items. LazyListRestarter re-enters
 * AppUtils.lazyList on recomposition. rememberUpdatedState keeps one MutableState in the
 * composer's slot and updates it in place on each later composition.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

// The pieces of compose foundation's LazyColumn that AppUtils.lazyList copies. Nothing in the app calls that
// copy (the app's lists use foundation's LazyColumn), so they hold their inputs; the layout itself is not rebuilt.

/** An overscroll effect. */
interface OverscrollHandle
typealias VerticalArrangement = Arrangement.Vertical
typealias FlingBehaviorSpec = FlingBehavior
typealias ContentPadding = PaddingValues
typealias GraphicsContextHandle = GraphicsContext
typealias CoroutineScopeHandle = CoroutineScope
typealias PropertyGetter = kotlin.jvm.functions.Function0<Any?>

/**
 * A single-method interface, so a Kotlin lambda converts to it.
 */
fun interface DensityHandle {
    fun density(): Float
}

/** The item animator: its modifier places animated items. */
class ItemAnimatorCore {
    /**
     * This is the empty Modifier, so applying it changes nothing.
     */
    val modifier: Any = Modifier
}

/** A lazy list's state as the list layout reads it. */
class LazyListStateCore {
    val beyondBoundsInfo = Any()
    val remeasurementModifier: ModifierChain = Modifier
    val awaitLayoutModifier: ModifierChain = Modifier
    val itemAnimator = ItemAnimatorCore()
    val internalInteractionSource = MutableInteractionSource()
    val prefetchState = Any()
}

class IntStateHolder(initial: Int) {
    /**
     * Uses mutableIntStateOf, so the int is read and written without boxing and snapshots still
     * track the reads.
     */
    val state = mutableIntStateOf(initial)
}

class LazyItemScopeCore {
    var maxWidthState: IntStateHolder? = null
    var maxHeightState: IntStateHolder? = null
}

object EqualityPolicies {
    /**
     * With this policy a write counts as a change only when the new value is a different instance.
     */
    @JvmField val referential: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

object SnapshotPolicies {
    /**
     * With this policy a write counts as a change only when the new value is not equal by equals.
     */
    @JvmField val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object StateFunctions {
    /** The content kept in a remembered state that always holds the latest value. */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerCore): androidx.compose.runtime.MutableState<Any?> {
        // On first composition nextSlot returns the composer's Empty sentinel, so a new state
        // holding value is made and stored in the slot; later compositions get that same state
        // back.
        var slot = composer.nextSlot()
        if (slot === ComposerSlots.empty) {
            slot = androidx.compose.runtime.mutableStateOf(value)
            composer.updateValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val state = slot as androidx.compose.runtime.MutableState<Any?>
        // Written on every call, even right after creation. With mutableStateOf's default
        // structural policy, an equal value is not recorded as a change.
        state.value = value
        return state
    }
}

/** Reads the state's value (tag 1). */
class StateReadLambda(private val state: androidx.compose.runtime.State<Any?>, private val tag: Byte) : () -> Any? {
    /**
     * Reads the value at call time, so a snapshot observer running the lambda records the read.
     */
    override fun invoke(): Any? = state.value
}

/** Compose's derived state: [calculation] re-run when what it read changes. */
class DerivedStateCore(calculation: () -> Any?, policy: SnapshotMutationPolicy<Any?>) : ValueState<Any?> {
    /**
     * derivedStateOf caches the result and recomputes only when a state read inside calculation
     * changes; policy decides whether a new result counts as a change.
     */
    private val real = derivedStateOf(policy, calculation)
    override val value: Any? get() = real.value
}

/** Gives the item provider of the interval content read from [content]. */
class ItemProviderLambda(
    private val content: DerivedStateCore, val state: LazyListStateCore, val itemScope: LazyItemScopeCore, private val tag: Byte,
) : () -> Any? {
    /**
     * Each call reads the derived state, so the latest computed content is returned.
     */
    override fun invoke(): Any? = content.value
}

/** A property reference to the value of [receiver] (kotlin's PropertyReference0). */
class PropertyReference(
    private val receiver: ValueState<*>, owner: Class<*>, name: String, signature: String, flags: Int, tag: Byte,
) : PropertyGetter {
    /**
     * Only the receiver's value is read; owner, name, signature, flags and tag are plain
     * constructor parameters with no fields.
     */
    override fun invoke(): Any? = receiver.value
}

class LazyListSemantics(val state: LazyListStateCore)
class LazyListBeyondBoundsState(val state: LazyListStateCore)

/**
 * A holder of the inputs a measure policy would use; it computes nothing.
 */
class LazyListMeasurePolicyCore(
    val state: LazyListStateCore, val contentPadding: ContentPadding, val reverseLayout: Boolean, val itemProvider: PropertyGetter,
    val verticalArrangement: VerticalArrangement, val coroutineScope: CoroutineScopeHandle, val graphicsContext: GraphicsContextHandle,
    val stickyPlacement: Any?, val horizontalAlignment: HorizontalAlignment,
)

object StickyPlacements {
    @JvmField val stickToTop: Any = Any()
}

object UiLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField val localGraphicsContext = LocalGraphicsContext
    /**
     * Defaults to false where no provider sets it. As a static local, a new provided value
     * recomposes everything under the provider.
     */
    @JvmField val localScrollCaptureInProgress = androidx.compose.runtime.staticCompositionLocalOf { false }
}

object BeyondBoundsModifiers {
    /**
     * Ignores its arguments and returns the empty Modifier, so chaining it adds nothing.
     */
    @JvmStatic
    fun lazyLayoutBeyondBoundsModifier(state: LazyListBeyondBoundsState, info: Any, reverseLayout: Boolean, orientation: Orientation): ModifierChain =
        Modifier
}

object LazySemanticsModifiers {
    /**
     * Returns the incoming modifier unchanged, with no semantics attached.
     */
    @JvmStatic
    fun lazyLayoutSemantics(
        modifier: ModifierChain, itemProvider: PropertyGetter, state: LazyListSemantics, orientation: Orientation,
        userScrollEnabled: Boolean, reverseLayout: Boolean,
    ): ModifierChain = modifier
}

object ScrollingContainers {
    /**
     * Returns the incoming modifier unchanged, with no scroll or fling handling attached.
     */
    @JvmStatic
    fun scrollingContainer(
        modifier: ModifierChain, state: LazyListStateCore, orientation: Orientation, overscrollEffect: OverscrollHandle?,
        enabled: Boolean, reverseLayout: Boolean, flingBehavior: FlingBehaviorSpec, interactionSource: MutableInteractionSource,
    ): ModifierChain = modifier
}

object LazyLayoutFunctions {
    /**
     * Each call makes a new scope on the main dispatcher, and nothing here cancels it.
     */
    @JvmStatic
    fun createCompositionScope(composer: ComposerCore): CoroutineScopeHandle = MainScope()

    @JvmStatic
    fun lazyLayout(
        itemProvider: PropertyGetter, modifier: ModifierChain, prefetchState: Any, measurePolicy: LazyListMeasurePolicyCore,
        composer: ComposerCore, changed: Int,
    ) {
        // Always throws, so any path that reaches the layout fails during composition.
        throw UnsupportedOperationException("the lazy layout copy has no caller; lists use foundation's LazyColumn")
    }
}

/** Runs AppUtils.lazyList again with the same arguments when the scope recomposes. */
class LazyListRestarter(
    private val changed: Int, private val changed1: Int, private val overscrollEffect: OverscrollHandle?,
    private val verticalArrangement: VerticalArrangement, private val horizontalAlignment: HorizontalAlignment,
    private val flingBehavior: FlingBehaviorSpec, private val content: (Any?) -> Any?, private val state: LazyListStateCore,
    private val modifier: ModifierChain, private val contentPadding: ContentPadding, private val reverseLayout: Boolean,
    private val userScrollEnabled: Boolean,
) : Block2 {
    /**
     * The composer is unwrapped to its runtime composer and wrapped in a new ComposerCore, which
     * finds its reader again through the shared weak map.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 sets the lowest flag bit, as ProvideLocalRestarter does; changed1 is passed
        // on as captured.
        AppUtils.lazyList(
            changed or 1, changed1, overscrollEffect, verticalArrangement, horizontalAlignment,
            ComposerCore((composer as Composer).real), flingBehavior, content, state, modifier, contentPadding,
            reverseLayout, userScrollEnabled,
        )
        return Unit
    }
}

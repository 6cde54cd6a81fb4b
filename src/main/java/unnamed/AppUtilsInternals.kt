package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Shapes
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// The library parts AppUtils' copies call, handing on to compose, kotlinx-coroutines and Tink where those do the work.

/** A modifier chain (compose's Modifier). */
typealias ModifierChain = Modifier

object ModifierRoot {
    @JvmField
    val instance: ModifierChain = Modifier
}

/** Compose's key input element: onKeyEvent and onPreviewKeyEvent; a handler returns a Boolean. */
fun KeyInputElement(onEvent: ((Any?) -> Any?)?, onPreEvent: ((Any?) -> Any?)?): ModifierChain {
    var modifier: Modifier = Modifier
    if (onEvent != null) modifier = modifier.onKeyEvent { onEvent(it) as Boolean }
    if (onPreEvent != null) modifier = modifier.onPreviewKeyEvent { onPreEvent(it) as Boolean }
    return modifier
}

object MergedFunctions {
    /** graphicsLayer with only the alpha set (the mask gives every other parameter its default). */
    @JvmStatic
    fun graphicsLayer(modifier: ModifierChain, alpha: Float, shape: Shape?, defaults: Int): ModifierChain =
        if (shape == null) modifier.graphicsLayer(alpha = alpha) else modifier.graphicsLayer(alpha = alpha, shape = shape)

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun invokeOnCompletion(job: Job, onCancelling: Boolean, node: AwaitAllNode): DisposableHandle =
        job.invokeOnCompletion(onCancelling, true) { node.invoke(it) }
}

// ---- Compose snapshot state list records ----

/** A list kept in a snapshot record, with a builder that gives a new list. */
data class PersistentListCore(val items: List<Any?>) {
    fun builder(): Builder = Builder(items.toMutableList())

    class Builder(private val items: MutableList<Any?>) : MutableList<Any?> by items {
        fun build(): PersistentListCore = PersistentListCore(items.toList())
    }
}

/** A snapshot state list's record: the list and its modification counters. */
class StateListRecord(var list: PersistentListCore) : StateRecord() {
    @JvmField var modification = 0
    @JvmField var structuralChange = 0

    override fun assign(value: StateRecord) {
        synchronized(AppUtils.sync) {
            val other = value as StateListRecord
            list = other.list
            modification = other.modification
            structuralChange = other.structuralChange
        }
    }

    override fun create(): StateRecord = StateListRecord(list)
}

/** A snapshot state list (compose's SnapshotStateList) as a state object of StateListRecords. */
class StateListObject : StateObject {
    var firstRecord: StateRecord = StateListRecord(PersistentListCore(emptyList()))
        private set

    override val firstStateRecord: StateRecord get() = firstRecord

    override fun prependStateRecord(value: StateRecord) {
        SnapshotOps.link(value, firstRecord)
        firstRecord = value
    }
}

typealias SnapshotHandle = androidx.compose.runtime.snapshots.Snapshot

// ---- the composer's provider groups ----

typealias Block2 = Function2<Any?, Any?, Any?>

object ComposerSlots {
    @JvmField
    val empty: Any? = androidx.compose.runtime.Composer.Empty
}

object GroupKeys {
    @JvmField val providerKey: Any = "provider"
    @JvmField val localMapKey: Any = "compositionLocalMap"
}

/** A value given to a composition local; canOverride false keeps a value an outer scope gave. */
class ProvidedLocalValue(val compositionLocal: LocalKey, val value: Any?, val canOverride: Boolean = true)

/** A composition local's key: its provided state is a holder of the value. */
class LocalKey {
    fun updatedStateOf(value: ProvidedLocalValue, oldState: ValueHolder?): ValueHolder =
        if (oldState != null && oldState.value() == value.value) oldState else LocalState(value.value)
}

data class LocalState(private val value: Any?) : ValueHolder {
    override fun value(): Any? = value
}

/** The composition locals in scope: an immutable map from local to its state. */
class LocalValueMap(private val map: Map<LocalKey, ValueHolder>) {
    val keys: Set<LocalKey> get() = map.keys

    fun containsKey(key: LocalKey): Boolean = map.containsKey(key)

    fun putValue(key: LocalKey, state: ValueHolder): LocalValueMap = LocalValueMap(map + (key to state))

    operator fun get(key: LocalKey): ValueHolder? = map[key]

    override fun equals(other: Any?): Boolean = other is LocalValueMap && other.map == map

    override fun hashCode(): Int = map.hashCode()

    companion object {
        @JvmField
        val empty = LocalValueMap(emptyMap())
    }
}

object LocalMaps {
    /** The states of [values] over [parentScope]; an unchanged value keeps its state from [previous]. */
    @JvmStatic
    fun updateCompositionMap(values: Array<ProvidedLocalValue>, parentScope: LocalValueMap, previous: LocalValueMap): LocalValueMap {
        var result = LocalValueMap.empty
        for (value in values) {
            val local = value.compositionLocal
            if (value.canOverride || !parentScope.containsKey(local)) {
                result = result.putValue(local, local.updatedStateOf(value, previous[local]))
            }
        }
        return result
    }
}

/** A stack of ints (compose's IntStack). */
class IntStackCore {
    private val items = ArrayList<Int>()
    fun push(value: Int) { items.add(value) }
    fun pop(): Int = items.removeAt(items.size - 1)
}

/** What the composer read back from the last composition of a provider group: its scope and values. */
class ProviderGroupReader {
    @JvmField val groups = IntArray(0)
    var currentGroup = 0
    internal val data = HashMap<Int, Array<Any?>>()

    fun groupAux(groups: IntArray, group: Int): Any? = groupGet(group, 0)

    fun groupGet(group: Int, index: Int): Any? = data[group]?.get(index) ?: LocalValueMap.empty

    /** Skipping is left to the real composer, which counts the nodes; none are added here. */
    fun skipGroup(): Int = 0
}

/**
 * The composer with its provider-group bookkeeping (compose's ComposerImpl); groups, slots and the
 * change checks hand on to compose's runtime Composer.
 */
class ComposerCore(real: androidx.compose.runtime.Composer) : Composer(real) {
    val providersInvalidStack = IntStackCore()
    var providersInvalid = false
    var providerCache: LocalValueMap? = null
    var writerHasAProvider = false
    var groupNodeCount = 0
    val reader: ProviderGroupReader = readers.getOrPut(real) { ProviderGroupReader() }
    val inserting: Boolean get() = real.inserting
    val reusing: Boolean get() = false

    fun startRestartGroup(key: Int) = startGroup(key)
    fun startGroup(key: Int, dataKey: Any?) { real.startReplaceGroup(key); reader.currentGroup = Composer.of(real).T.toInt() }
    fun startReplaceGroup(key: Int) = real.startReplaceGroup(key)
    fun end(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun nextSlot(): Any? = real.rememberedValue()
    fun updateValue(value: Any?) = real.updateRememberedValue(value)
    fun isSkipping(): Boolean = real.skipping
    fun changedObject(value: Any?): Boolean = real.changed(value)
    fun changedBoolean(value: Boolean): Boolean = real.changed(value)
    fun changedInt(value: Int): Boolean = real.changed(value)
    fun startDefaults() = real.startDefaults()
    fun endDefaults() = real.endDefaults()
    fun isDefaultsInvalid(): Boolean = real.defaultsInvalid
    fun consumeLocal(local: Any): Any? = when (local) {
        is CompositionLocal -> consume(local)
        else -> @Suppress("UNCHECKED_CAST") consume(local as androidx.compose.runtime.CompositionLocal<Any?>)
    }

    fun currentLocalScope(): LocalValueMap = providerCache ?: LocalValueMap.empty

    /** Stores the provider group's values; the scope is the parent's with them. */
    fun updateProviderMapGroup(parentScope: LocalValueMap, values: LocalValueMap): LocalValueMap {
        var scope = parentScope
        for (local in values.keys) scope = scope.putValue(local, values[local]!!)
        slotsOf()[1] = values
        return scope
    }

    fun recordProviderUpdate(providers: LocalValueMap) {
        slotsOf()[0] = providers
    }

    fun startWithData(dataKey: Any?, key: Int, kind: Int, data: Any?) {
        slotsOf()[0] = data
        real.startReplaceGroup(key)
    }

    private fun slotsOf(): Array<Any?> = reader.data.getOrPut(reader.currentGroup) { arrayOfNulls(2) }

    companion object {
        private val readers = java.util.WeakHashMap<androidx.compose.runtime.Composer, ProviderGroupReader>()
    }
}

/** Runs provideLocal (tag 1) or provideLocals (tag 2) again when the scope recomposes. */
class ProvideLocalRestarter(private val tag: Byte, private val changed: Int, private val value: Any, private val content: Block2) : Block2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val core = ComposerCore((composer as Composer).real)
        if (tag.toInt() == 1) {
            AppUtils.provideLocal(value as ProvidedLocalValue, content, core, changed or 1)
        } else {
            @Suppress("UNCHECKED_CAST")
            AppUtils.provideLocals(value as Array<ProvidedLocalValue>, content, core, changed or 1)
        }
        return Unit
    }
}

/** The change list's buffer: op codes, each with its count of object arguments. */
class OperationBuffer {
    class OpCode(@JvmField val objects: Int)

    @JvmField var opCodes = arrayOfNulls<OpCode>(16).let { @Suppress("UNCHECKED_CAST") (it as Array<OpCode>) }
    @JvmField var opCodesSize = 0
    @JvmField var objectArgs = arrayOfNulls<Any?>(16)
    @JvmField var objectArgsSize = 0
}

// ---- material3 theme pieces ----

enum class ShapeTokens(val shape: Shape) { CornerFull(CircleShape) }

enum class StyleToken { ExtraSmall, Small, Medium, Large, ExtraLarge, ExtraExtraLarge }

typealias ThemedStyle = Shape

/** The theme's shapes by size (material3 Shapes; the largest size takes extraLarge). */
class ThemedStyles(shapes: Shapes) {
    val extraSmall: ThemedStyle = shapes.extraSmall
    val small: ThemedStyle = shapes.small
    val medium: ThemedStyle = shapes.medium
    val large: ThemedStyle = shapes.large
    val extraLarge: ThemedStyle = shapes.extraLarge
    val extraExtraLarge: ThemedStyle = shapes.extraLarge
}

object ThemeLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val localThemedStyles = CompositionLocal(
        androidx.compose.runtime.staticCompositionLocalOf<Any?> { ThemedStyles(Shapes()) } as androidx.compose.runtime.ProvidableCompositionLocal<Any>,
    )
}

// ---- vector icons ----

typealias VectorIcon = ImageVector
typealias SolidBrush = SolidColor

object ColorConstants {
    val black = Color.Black
}

object VectorFillTypes {
    val defaultFillType = PathFillType.NonZero
}

/** Compose's ImageVector.Builder with its constructor arguments (the mask leaves tint and blend mode at their defaults). */
class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): VectorIcon = real.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: ArrayList<*>, fillType: Int, fill: SolidBrush, fillAlpha: Float, defaults: Int, strokeAlpha: Float) {
            @Suppress("UNCHECKED_CAST")
            builder.real.addPath(
                nodes as List<PathNode>,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill, fillAlpha = fillAlpha, strokeAlpha = strokeAlpha,
            )
        }
    }
}

/** Compose's PathBuilder. */
typealias PathCommandBuilder = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun PathCommandBuilder(tag: Byte): PathCommandBuilder = PathBuilder()

// ---- awaitAll ----

typealias DeferredJob = Deferred<Any?>

/** The deferreds awaited together and how many have not completed. */
class AwaitAllState(val deferreds: Array<DeferredJob>) {
    val notCompletedCount = AtomicInteger(deferreds.size)
}

/** A deferred's completion handler in awaitAll: the last to complete resumes with every result. */
class AwaitAllNode(private val state: AwaitAllState, private val cont: CancellableContinuationCore) {
    var handle: DisposableHandle? = null

    @Volatile
    @JvmField
    var disposer: DisposeHandlers? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cont.complete(Result.failure(cause))) {
                disposer?.disposeAll()
            }
        } else if (state.notCompletedCount.decrementAndGet() == 0) {
            cont.complete(Result.success(state.deferreds.map { it.getCompleted() }))
        }
    }

    companion object {
        @JvmField
        val disposerOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(AwaitAllNode::class.java.getDeclaredField("disposer"))
    }
}

/** Disposes every node's completion handle; as a cancellation handler, on cancellation. */
class DisposeHandlers(private val nodes: Array<AwaitAllNode>) {
    fun disposeAll() {
        for (node in nodes) node.handle?.dispose()
    }
}

/** The state of a continuation not yet resumed. */
interface NotCompletedState

/** A cancellable continuation (kotlinx's CancellableContinuationImpl): completes once and resumes [delegate]. */
class CancellableContinuationCore(val mode: Int, private val delegate: Continuation<Any?>) {
    private object Active : NotCompletedState

    private var state: Any? = Active
    private var suspended = false
    private var cancellationHandler: DisposeHandlers? = null
    private var parentHandle: DisposableHandle? = null

    /** Cancels this when the caller's job is cancelled. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        parentHandle = delegate.context[Job]?.invokeOnCompletion(true, true) { cause ->
            if (cause != null && complete(Result.failure(cause))) {
                synchronized(this) { cancellationHandler }?.disposeAll()
            }
        }
    }

    @Synchronized
    fun currentState(): Any? = state

    @Synchronized
    fun invokeOnCancellation(handler: DisposeHandlers) {
        cancellationHandler = handler
    }

    /** Stores the result if none was; resumes the caller if it already suspended. */
    fun complete(result: Result<Any?>): Boolean {
        val resume: Boolean
        synchronized(this) {
            if (state !is NotCompletedState) return false
            state = result
            resume = suspended
        }
        parentHandle?.dispose()
        if (resume) delegate.resumeWith(result)
        return true
    }

    /** The result if complete, or COROUTINE_SUSPENDED. */
    fun result(): Any? {
        synchronized(this) {
            if (state is NotCompletedState) {
                suspended = true
                return COROUTINE_SUSPENDED
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (state as Result<Any?>).getOrThrow()
    }
}

// ---- Tink ----

/** A Tink key-manager action keyed by its tag. */
class TaggedAction(@JvmField val tag: Byte)

interface BoundKey
interface BoundPrimitive

/** Tink's PrimitiveConstructor: makes a primitive class from a key class through the factory. */
class PrimitiveBinding(@JvmField val keyClass: Class<*>, @JvmField val primitiveClass: Class<*>, @JvmField val factory: TaggedFactory)

// ---- platform service ----

interface PlatformService

class DefaultPlatformService : PlatformService {
    companion object {
        @JvmField
        var sharedState: Any? = null
    }
}

class FallbackPlatformService(@JvmField val tag: Byte) : PlatformService

package unnamed

import android.os.Build
import android.os.Trace
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi
import kotlinx.serialization.SerializationException

// Small non-Compose names that only AppUtils' library helpers use, each handing on to the platform
// or library piece it names.

/** What AppUtils' subclasses report as their container's state. */
interface ContainerState

/** kotlinx.coroutines' Job, as joinAll takes it. */
typealias JobHandle = kotlinx.coroutines.Job

/** A coroutine continuation, as toDebugString prints it. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines' dispatched continuation (internal there), which prints itself. */
abstract class DispatchedCont : kotlin.coroutines.Continuation<Any?>

/** A read-only collection view over an array (kotlin's ArrayAsCollection). */
class ArrayCollectionView<T>(private val values: Array<out T>, val isVarargs: Boolean) : AbstractCollection<T>() {
    override val size: Int get() = values.size
    override fun iterator(): Iterator<T> = values.iterator()
    override fun toArray(): Array<Any?> = values.copyOf() as Array<Any?>
}

/** android.os.Trace.setCounter, available from API 29. */
object TraceApi29 {
    @RequiresApi(29)
    @JvmStatic
    fun setCounter(value: Long, counterName: String) = Trace.setCounter(counterName, value)
}

/** EdgeEffect.getDistance, available from API 31. */
object EdgeEffectApi31 {
    @RequiresApi(31)
    @JvmStatic
    fun distance(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f
}

/** kotlinx.serialization's missing-field failure. */
class MissingFieldsException(serialName: String, val missingFields: List<String>) : SerializationException(
    if (missingFields.size == 1) "Field '${missingFields[0]}' is required for type with serial name '$serialName', but it was missing"
    else "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
)

/** String concatenation helpers. */
object StringJoins {
    @JvmStatic
    fun concatInt(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** kotlin's list builder (buildList): mutable until built, then read-only. */
class CollectionBuilder(initialCapacity: Int) : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>(initialCapacity)

    @JvmField
    var isReadOnly = false

    val length: Int get() = items.size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    override val size: Int get() = items.size
    override fun get(index: Int): Any? = items[index]
    override fun add(index: Int, element: Any?) = checkIsMutable().let { items.add(index, element) }
    override fun removeAt(index: Int): Any? = checkIsMutable().let { items.removeAt(index) }
    override fun set(index: Int, element: Any?): Any? = checkIsMutable().let { items.set(index, element) }

    companion object {
        @JvmField
        val empty = CollectionBuilder(0).apply { isReadOnly = true }
    }
}

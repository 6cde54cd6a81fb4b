/*
 * Shared top-level helpers: a composable radio-style indicator with optional selection handling,
 * and a menu collector that merges ancestor contributions and tidies separators. Also here are
 * packed-float offset and rectangle helpers, a one-time move of the WorkManager database into the
 * no-backup directory, and the machinery behind withTimeout and withTimeoutOrNull. Both timeout
 * entry points go through runTimeoutBlock, which arms a timer tied to a TimeoutCoroutine and then
 * runs the block in the caller's frame via runSuspendBlock. withTimeoutOrNull tells its own
 * timeout apart from an outer one by the coroutine carried in the exception.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Composable
internal fun applyRippleSurface(
        selected: Boolean,
        onClick: (() -> Any?)?,
        modifier: Modifier = Modifier,
        themed: Boolean = true,
        colors: ColorSet = LocalThemeColors.current.let { scheme ->
            // The default colour set is built once per theme and cached on it.
            scheme.defaultColors ?: ColorSet(
                    themeColor(scheme, RadioTokens.SelectedColor),
                    themeColor(scheme, RadioTokens.UnselectedColor),
                    themeColor(scheme, RadioTokens.DisabledSelectedColor).withAlpha(0.38f),
                    themeColor(scheme, RadioTokens.DisabledUnselectedColor).withAlpha(0.38f)
            ).also { scheme.defaultColors = it }
        }
) {
    // Animates to 6 when selected and 0 otherwise, so the inner dot grows in on selection and
    // shrinks away on deselection.
    val dotRadius = animateSizeState(if (selected) 6.0f else 0.0f, motionSpec(MotionSchemeKey.FastSpatial))
    // themed picks one of the first two colours of the set, otherwise one of the two faded ones;
    // for example, themed false and selected true gives disabledSelected.
    val color = when {
        themed && selected -> colors.selected
        themed && !selected -> colors.unselected
        !themed && selected -> colors.disabledSelected
        else -> colors.disabledUnselected
    }
    // Only the themed case animates between colours; otherwise the new colour shows at once.
    val radioColor = if (themed) {
        animateColorState(color, motionSpec(MotionSchemeKey.DefaultEffects))
    } else {
        rememberLatestValue(color)
    }
    // Without onClick there is no selection handling and no minimum touch target, so the indicator
    // takes only its icon size plus padding.
    val selectableModifier = if (onClick != null) {
        Modifier.selectableItem(
                selected,
                null,
                rippleIndication(false, RadioTokens.StateLayerSize / 2.0f),
                themed,
                SemanticRole(3),
                onClick
        )
    } else {
        Modifier
    }
    val touchTarget = if (onClick != null) MinimumTouchTarget else Modifier
    val iconSize = RadioTokens.IconSize
    DrawCanvas(
            modifier.then(touchTarget).then(selectableModifier).wrapContent().padding(2.0f)
                    .then(SizeModifier(iconSize, iconSize, iconSize, iconSize, false))
    ) {
        drawRadioIndicator(radioColor.value, dotRadius.value)
    }
}

/**
 * All ancestors add their components and filters to one builder before any filtering, so a filter
 * from any ancestor also applies to components added by other ancestors.
 */
internal fun collectFilteredItems(task: DelegatableNode): MenuData {
    val builder = MenuBuilder()
    val addFilter = builder::addFilter
    val addComponents: (MenuProvider) -> Unit = { provider -> provider.provideComponents(builder) }
    traverseAncestors(task, MenuTraverseKey) { ancestor ->
        addComponents(ancestor as MenuProvider)
        ancestor.provideFilters(addFilter)
        true
    }

    val result = ItemList<MenuComponent>()
    val components = builder.components
    // Leading separators are skipped, as are repeated separators and items rejected by a filter.
    var isLeading = true
    var previous: MenuComponent? = null
    // previous changes only when an item is added, so a rejected item between two separators still
    // collapses them. For example, [sep, A, sep, sep, B rejected, sep] gives [A, sep], and the
    // trailing step then leaves [A].
    for (i in 0 until components.size) {
        val component = components.content[i] as MenuComponent
        if (isLeading && component === MenuSeparator) {
            continue
        }
        isLeading = false
        if (component === MenuSeparator && previous === MenuSeparator) {
            continue
        }
        // Separators never reach the filters; only real items can be rejected.
        if (component !== MenuSeparator) {
            val filters = builder.filters
            var accepted = true
            for (j in 0 until filters.size) {
                @Suppress("UNCHECKED_CAST")
                if (!(filters.content[j] as (MenuComponent) -> Boolean)(component)) {
                    accepted = false
                    break
                }
            }
            if (!accepted) {
                continue
            }
        }
        result.add(component)
        previous = component
    }
    // A trailing separator is dropped.
    if ((if (!result.isEmpty()) result.content[result.size - 1] else null) === MenuSeparator) {
        result.removeAt(result.size - 1)
    }
    return MenuData(result.asList())
}

/**
 * The Long packs two floats, x in the high 32 bits and y in the low 32; for example, x 10 and y 4
 * come back as 5 and 2. Masking y when repacking keeps a negative y's sign bits from overwriting
 * x.
 */
internal fun halveOffset(offset: Long): Long {
    val x = Float.fromBits((offset shr 32).toInt()) / 2.0f
    val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) / 2.0f
    return (x.toRawBits().toLong() shl 32) or
            (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

internal fun asVectorOrNull(holder: ValueHolder): FloatValue? {
    val value = holder.value()
    return if (value is FloatValue) value else null
}

/**
 * A null value, or one whose value is null, gives 0.
 */
internal fun getFloatOrZero(value: FloatValue?): Float {
    return value?.value ?: 0.0f
}

/**
 * Does nothing unless the old database file exists. The side files built from SUFFIXES are queued
 * first and the main file last, so LinkedHashMap iteration renames the main file after them. An
 * existing target is overwritten, and a failed rename is only logged.
 */
internal fun migrateWorkDatabase(context: Context) {
    val databasePath: File = context.getDatabasePath("androidx.work.workdb")
    if (databasePath.exists()) {
        val logger: Logger = Logger.get()
        logger.debug(WorkDatabaseMigration.TAG, "Migrating WorkDatabase to the no-backup directory")
        val oldDatabasePath: File = context.getDatabasePath("androidx.work.workdb")
        val file = File(context.noBackupFilesDir, "androidx.work.workdb")
        val suffixes: Array<String> = WorkDatabaseMigration.SUFFIXES
        val migrationPaths = LinkedHashMap<File, File>(MapFactory.capacity(suffixes.size).coerceAtLeast(16))

        for (suffix in suffixes) {
            migrationPaths[File(oldDatabasePath.getPath() + suffix)] = File(file.path + suffix)
        }

        migrationPaths[oldDatabasePath] = file

        for ((key, value) in migrationPaths) {
            if (key.exists()) {
                if (value.exists()) {
                    Logger.get().warning(WorkDatabaseMigration.TAG, "Over-writing contents of $value")
                }
                val message: String = if (key.renameTo(value)) {
                    "Migrated $key" + "to $value"
                } else {
                    "Renaming $key to $value failed"
                }
                Logger.get().debug(WorkDatabaseMigration.TAG, message)
            }
        }
    }
}

/**
 * The timer comes from the Delay of the caller's context. DisposeOnCompletion disposes it when the
 * coroutine completes, so a block that finishes early leaves no pending timeout. The block then
 * runs with ignoreTimeout false.
 */
internal fun runTimeoutBlock(coroutine: TimeoutCoroutine, block: (Any?, Any?) -> Any?): Any? {
    val delay = TimeDelayHelper.delayOf(coroutine.uCont.context)
    val invokeOnTimeout: DisposableHandle = delay.invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    invokeOnCompletion(coroutine, true, DisposeOnCompletion(invokeOnTimeout))
    return runSuspendBlock(coroutine, false, coroutine, block)
}

/**
 * Runs the block in the caller's frame. A DispatchException completes the coroutine with its cause
 * and rethrows it, while any other throwable becomes the result as CompletedExceptionally.
 */
private fun runSuspendBlock(
        coroutine: ScopeCoroutine,
        ignoreTimeout: Boolean,
        receiver: Any?,
        block: ((Any?, Any?) -> Any?)?
): Any? {
    val result: Any? = try {
        if (block == null) {
            startUninterceptedNonGeneric(block, receiver, coroutine)
        } else {
            block.invoke(receiver, coroutine)
        }
    } catch (e: DispatchException) {
        val cause = e.exception
        coroutine.makeCompleting(CompletedExceptionally(cause, false))
        throw cause
    } catch (th: Throwable) {
        CompletedExceptionally(th, false)
    }
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
    // The final state can differ from result: if the job was cancelled meanwhile, as by its own
    // timeout, the state is exceptional even when the block returned a value.
    val state = coroutine.makeCompletingOnce(result)
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
    coroutine.afterCompletionUndispatched()
    if (state is CompletedExceptionally) {
        if (!ignoreTimeout) {
            val cause = state.cause
            // A timeout raised by this very coroutine yields the block's own result.
            if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                // For its own timeout the block's outcome wins, either its value or its own
                // exception; any other exceptional state rethrows its cause.
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
                return result
            }
        }
        throw state.cause
    }
    return JobStates.unboxState(state)
}

/**
 * Only the top-left and bottom-right corners are converted through toPackedOffset. The
 * bottom-right pair is packed as in halveOffset before conversion and unpacked after.
 */
internal fun computeBoundsRect(coordinates: Rect): BoundsRect {
    val bounds: BoundsRect = localBounds(coordinates, true)
    val minOffset: Long = coordinates.toPackedOffset(bounds.topLeft())
    val right = bounds.right
    val bottom = bounds.bottom
    val maxOffset: Long = coordinates.toPackedOffset(
            (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xFFFFFFFFL)
    )
    return BoundsRect(
            left = Float.fromBits((minOffset shr 32).toInt()),
            top = Float.fromBits((minOffset and 0xFFFFFFFFL).toInt()),
            right = Float.fromBits((maxOffset shr 32).toInt()),
            bottom = Float.fromBits((maxOffset and 0xFFFFFFFFL).toInt())
    )
}

internal fun withTimeout(timeMillis: Long, block: (Any?, Any?) -> Any?, uCont: ContinuationBase): Any? {
    // A non-positive time throws at once without running the block or creating a TimeoutCoroutine.
    if (timeMillis <= 0) throw TimeoutCancellationException("Timed out immediately", null)
    return runTimeoutBlock(TimeoutCoroutine(timeMillis, uCont), block)
}

/**
 * A non-positive time returns null without running the block.
 */
internal suspend fun withTimeoutOrNull(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? {
    if (timeMillis <= 0) return null
    var timeoutCoroutine: TimeoutCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutCoroutine(timeMillis, uCont)
            // Recorded before the block runs, so the catch below can match the exception against
            // this call's own coroutine.
            timeoutCoroutine = coroutine
            runTimeoutBlock(coroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // A TimeoutCancellationException from an enclosing timeout carries another coroutine and
        // is rethrown; only this call's own timeout becomes null.
        if (e.coroutine !== timeoutCoroutine) {
            throw e
        }
        return null
    }
}

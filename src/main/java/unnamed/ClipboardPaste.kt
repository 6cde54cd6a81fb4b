/*
 * Runs one of two suspendable clipboard actions for a TextEditor as a hand-written coroutine state
 * machine, with variant choosing the action. Variant 0 reads a text and range from the editor and
 * writes them to the current job's DefaultTextSink. Any other variant pastes the primary clip over
 * the selection. create and invoke always build a fresh instance with the same editor and variant,
 * and invokeSuspend sends control to copySelection or pasteText, which use the state field to
 * resume where they last suspended. Spanned clip text has its annotations decoded from parcel
 * bytes into SpanRange entries before being spliced into the editor value.
 */
package unnamed

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import java.util.ArrayList

/**
 * variant is fixed at construction and copied into every instance made by create, so all runs
 * started from one lambda perform the same action.
 */
class ClipboardPaste(
    val editor: TextEditor,
    continuation: Continuation?,
    val variant: Byte
) : SuspendLambda(2, continuation), Continuation {

    // Resume point of the coroutine state machine
    var state: Byte = 0

    /**
     * value is ignored, and the new instance starts at state 0 with only editor and variant
     * carried over.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (variant.toInt()) {
            0 -> ClipboardPaste(editor, completion, 0)
            else -> ClipboardPaste(editor, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant.toInt()) {
            // Variant 0 constructs the instance directly rather than through create, but both
            // branches start a fresh instance and never reuse this one's state.
            0 -> ClipboardPaste(editor, p2 as Continuation?, 0).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(p1, p2 as Continuation?) as ClipboardPaste).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> copySelection(result)
            else -> pasteText(result)
        }
    }

    /**
     * State 0 suspends on editor.prepare, state 1 resumes after it, and state 2 resumes after the
     * sink write and just returns Unit; any other state means resume was called before invoke and
     * fails.
     */
    private fun copySelection(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state.toInt()) {
            0 -> {
                CoroutineSingletons.checkResult(result)
                // state is advanced before the call so that, if prepare suspends, the resumption
                // enters branch 1 and continues on to readClip.
                state = 1
                if (editor.prepare(this) === suspended) {
                    return suspended
                }
            }
            1 -> CoroutineSingletons.checkResult(result)
            2 -> {
                CoroutineSingletons.checkResult(result)
                return UnitValue.INSTANCE
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val clip = editor.readClip()
        if (clip != null) {
            val text = clip.first as String
            // The second element is unboxed to the raw packed range value, which ValueLong.isNone
            // tests below.
            val range = (clip.second as ValueLong).value
            val job = editor.currentJob
            if (job != null) {
                // Advanced before withContext so that a suspended write resumes into branch 2,
                // which ends the coroutine without writing again.
                state = 2
                val sink = job as DefaultTextSink
                // Only a non-empty text with a non-collapsed range is written
                val written: Any? = if (text.length != 0 && !ValueLong.isNone(range)) {
                    val write = TextSinkWriteTask(sink, text, range, null)
                    CoroutineBuilders.withContext(sink.context, SuspendBlock(sink, write, null, 7), this)
                } else {
                    UnitValue.INSTANCE
                }
                // Any result other than the suspension marker is mapped to Unit, so only
                // suspension reaches the caller.
                if ((if (written !== suspended) UnitValue.INSTANCE else written) === suspended) {
                    return suspended
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * State 0 reads the primary clip, state 1 resumes with a ClipEntry, and state 2 resumes with
     * an AnnotatedText; all paths end in the same splice into the editor value.
     */
    private fun pasteText(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val pasted: Any?
        if (state.toInt() == 2) {
            CoroutineSingletons.checkResult(result)
            pasted = result
        } else {
            val entryResult: Any?
            when (state.toInt()) {
                0 -> {
                    CoroutineSingletons.checkResult(result)
                    // With no clipHolder there is nothing to paste, and the coroutine finishes at
                    // once with Unit.
                    val holder = editor.clipHolder ?: return UnitValue.INSTANCE
                    state = 1
                    val primaryClip = (holder as AndroidClipSource).clipboard.manager.primaryClip
                    entryResult = if (primaryClip != null) ClipEntry(primaryClip) else null
                    if (entryResult === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    CoroutineSingletons.checkResult(result)
                    entryResult = result
                }
                else -> {
                    CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // A null entry, meaning there was no primary clip, ends the paste with the editor
            // unchanged.
            val entry = entryResult as ClipEntry? ?: return UnitValue.INSTANCE
            state = 2
            // Only the first clip item is used; a null item or null text gives a null pasted
            // value, which skips the edit below.
            val item: ClipData.Item? = entry.clipData.getItemAt(0)
            val text = item?.text
            pasted = if (text == null) {
                null
            } else if (text !is Spanned) {
                // Plain text becomes an AnnotatedText with no style ranges.
                AnnotatedText(text.toString())
            } else {
                collectStyledRanges(text)
            }
            if (pasted === suspended) {
                return suspended
            }
        }
        // The editor value changes only when there is pasted text and the editor reports a
        // selection.
        val annotated = pasted as AnnotatedText?
        if (annotated != null && editor.hasSelection()) {
            // Replace the selection with the pasted text and put the cursor after it
            val before = TextFieldValues.textBeforeSelection(
                editor.currentValue(),
                editor.currentValue().annotatedText.text.length
            )
            // The pasted text is appended after the text before the selection, and the text after
            // the selection is then appended to that, so styles from all three parts are kept in
            // order.
            val prefixBuilder = AnnotatedTextBuilder(before)
            prefixBuilder.append(annotated)
            val withPaste = prefixBuilder.build()
            val after = TextFieldValues.textAfterSelection(
                editor.currentValue(),
                editor.currentValue().annotatedText.text.length
            )
            val suffixBuilder = AnnotatedTextBuilder(withPaste)
            suffixBuilder.append(after)
            val combined = suffixBuilder.build()
            // The cursor lands right after the pasted text. For example, a selection of (4, 2)
            // gives a start of 2, and a 3-character paste puts the collapsed cursor at 5.
            val start = ValueLong.min(editor.currentValue().selection)
            val cursor = annotated.text.length + start
            val newValue = TextEditor.createValue(combined, TextRanges.of(cursor, cursor))
            // The new value goes out through the callback, then the handles are hidden and the
            // text state is marked as modified.
            editor.onValueChange.invoke(newValue)
            editor.setHandleState(HandleState.None)
            editor.textState.modified = true
        }
        return UnitValue.INSTANCE
    }

    /**
     * Keeps only Annotation spans whose key equals the SpanStyle tag, decoding each value and
     * recording its start and end offsets; all other spans are dropped. An empty list is passed on
     * as null, so unstyled text carries no span list.
     */
    private fun collectStyledRanges(clip: Spanned): AnnotatedText {
        val raw = clip.getSpans(0, clip.length, Annotation::class.java)
        val ranges = ArrayList<SpanRange>()
        for (span in raw) {
            if (span.key == "androidx.compose.text.SpanStyle") {
                val start = clip.getSpanStart(span)
                val end = clip.getSpanEnd(span)
                val style = decodeSpanStyle(span.value)
                ranges.add(SpanRange(style, start, end))
            }
        }
        return AnnotatedText(if (ranges.isEmpty()) null else ranges, clip.toString())
    }

    /**
     * Every attribute starts as unspecified or null, so any tag missing from the bytes keeps that
     * default. A tag that appears twice is overwritten by its later entry.
     */
    private fun decodeSpanStyle(value: String): SpanStyle {
        val decoder = SpanDecoder(value)
        val parcel = decoder.parcel as Parcel
        var color = ColorValue.UNSPECIFIED
        var fontSize = TextUnitValue.UNSPECIFIED
        var background = color
        var letterSpacing = fontSize
        var fontWeight: FontWeight? = null
        var fontStyle: FontStyle? = null
        var fontSynthesis: FontSynthesis? = null
        var fontFeatureSettings: String? = null
        var baselineShift: BaselineShift? = null
        var geometricTransform: TextGeometricTransform? = null
        var decoration: TextDecoration? = null
        var shadow: Shadow? = null
        // Each entry is a one-byte tag followed by its value; a truncated value ends decoding
        loop@ while (parcel.dataAvail() > 1) {
            // Each branch checks that enough bytes remain before reading: 8 for a color, 5 for a
            // text unit, and 4 for an int or float. An unknown tag consumes no value, and reading
            // continues with the next byte.
            when (parcel.readByte().toInt()) {
                1 -> {
                    if (parcel.dataAvail() >= 8) color = decoder.readColor() else break@loop
                }
                2 -> {
                    if (parcel.dataAvail() >= 5) fontSize = decoder.readTextUnit() else break@loop
                }
                3 -> {
                    if (parcel.dataAvail() >= 4) fontWeight = FontWeight(parcel.readInt()) else break@loop
                }
                4 -> {
                    if (parcel.dataAvail() >= 1) {
                        val styleByte = parcel.readByte()
                        // Any byte other than 1 becomes 0.
                        fontStyle = FontStyle(if (styleByte.toInt() == 1) 1 else 0)
                    } else {
                        break@loop
                    }
                }
                5 -> {
                    if (parcel.dataAvail() >= 1) {
                        val synthesisByte = parcel.readByte().toInt()
                        // Byte 0 and any unlisted byte give the same FontSynthesis value.
                        val synthesis = when (synthesisByte) {
                            0 -> 0
                            1 -> 65535
                            3 -> 2
                            2 -> 1
                            else -> 0
                        }
                        fontSynthesis = FontSynthesis(synthesis)
                    } else {
                        break@loop
                    }
                }
                6 -> fontFeatureSettings = parcel.readString()
                7 -> {
                    if (parcel.dataAvail() >= 5) letterSpacing = decoder.readTextUnit() else break@loop
                }
                8 -> {
                    if (parcel.dataAvail() >= 4) baselineShift = BaselineShift(parcel.readFloat()) else break@loop
                }
                9 -> {
                    if (parcel.dataAvail() >= 8) {
                        val scaleX = parcel.readFloat()
                        val skewX = parcel.readFloat()
                        geometricTransform = TextGeometricTransform(scaleX, skewX)
                    } else {
                        break@loop
                    }
                }
                10 -> {
                    if (parcel.dataAvail() >= 8) background = decoder.readColor() else break@loop
                }
                11 -> {
                    if (parcel.dataAvail() < 4) break@loop
                    val flags = parcel.readInt()
                    // Bit value 1 is underline and bit value 2 is line-through. Flags 3 ORs both
                    // masks into one TextDecoration, 2 gives line-through only, 1 underline only,
                    // and 0 NONE.
                    val lineThrough = (flags and 2) != 0
                    val underline = (flags and 1) != 0
                    val underlineValue = TextDecoration.UNDERLINE
                    if (lineThrough) {
                        decoration = TextDecoration.LINE_THROUGH
                        if (underline) {
                            val parts = AppUtils.listOf(decoration, underlineValue)
                            var mask = 0
                            for (index in 0 until parts.size) {
                                val part = parts[index] as TextDecoration
                                mask = mask or part.mask
                            }
                            decoration = TextDecoration(mask)
                        }
                    } else {
                        decoration = if (underline) underlineValue else TextDecoration.NONE
                    }
                }
                12 -> {
                    // Needs 20 bytes: 8 for the color plus three 4-byte floats for the x offset,
                    // the y offset and the blur radius.
                    if (parcel.dataAvail() >= 20) {
                        val shadowColor = decoder.readColor()
                        val offsetX = parcel.readFloat()
                        val offsetY = parcel.readFloat()
                        val packedX = offsetX.toRawBits().toLong()
                        val packedY = offsetY.toRawBits()
                        val blurRadius = parcel.readFloat()
                        // Offset packs x in the high and y in the low 32 bits
                        shadow = Shadow(
                            shadowColor,
                            (packedX shl 32) or (packedY.toLong() and 0xffffffffL),
                            blurRadius
                        )
                    } else {
                        break@loop
                    }
                }
                else -> {
                }
            }
        }
        // Arguments are positional, so their order must match the SpanStyle constructor; the two
        // null slots are always passed as null by this decoder.
        return SpanStyle(
            color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
            letterSpacing, baselineShift, geometricTransform, null, background, decoration,
            shadow, 49152
        )
    }
}

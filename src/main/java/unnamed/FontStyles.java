/*
 * Gathers unrelated static helpers for text and UI code, plus abstract typeface factories that
 * subclasses supply. ProvideTextStyle merges a style into the ambient text style inside a Compose
 * restart group and provides it again together with a font size. The selection helpers turn a
 * range and a packed pair of offsets into anchors. packFloats and the packed-offset reads use the
 * same split, with one value in the high 32 bits and one in the low 32 bits. toFailure and
 * throwIfFailure work as a pair to carry an exception as a plain value. The other helpers cache
 * one holder per view, test query clauses, and fill unset text style fields with defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class FontStyles {
    public static SharedState sharedState;

    /**
     * Each subclass implements the three typeface factories below and decides what its int
     * argument means.
     */
    public abstract Typeface createFromResourcesFamilyXml(Context context, FontFamilyXml fontFamilyXml, Resources resources, int i);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i);

    /**
     * The base version always throws IllegalStateException, so only a subclass that overrides it
     * ever returns a typeface.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List<FontInfo> fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Merges style onto the current localTextStyle and provides the result to binaryFunction,
     * together with a font size value that wraps j. The body is skipped when the composer reports
     * that nothing changed.
     */
    public static final void ProvideTextStyle(long j, TextStyleHolder style, Function2<Object, Object, Object> binaryFunction, Composer composer, int orThrow) {
        composer.startGroup(-684938728);
        // Builds the change mask. Bit 4 or 2 records whether j changed, and bit 32 or 16 records
        // whether style changed; both are OR-ed with the caller's flags. For example, j changed,
        // style unchanged and orThrow 0 give 4|16 = 20.
        int bitMask = (composer.changed(j) ? 4 : 2) | orThrow | (composer.changed(style) ? 32 : 16);
        // The lambda's bits are tested only when the caller has not already set either bit under
        // 384. It adds 256 when the instance changed and 128 otherwise.
        if ((orThrow & 384) == 0) {
            bitMask |= composer.changedInstance(binaryFunction) ? 256 : 128;
        }
        // The mask 147 keeps bit 1 and the three "unchanged" bits 2, 16 and 128, which sum to 146.
        // So the body runs unless all three arguments are unchanged and bit 1 is clear. For
        // example, 148 (j changed) gives 144 and runs, while 146 skips.
        if (composer.shouldExecute(bitMask & 1, (bitMask & 147) != 146)) {
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            CompositionLocal compositionLocal = LocalsHolder.localTextStyle;
            Object consume = composer.consume(compositionLocal);
            // The ambient style is consumed and merged with style before it is provided again, so
            // nested calls build on the outer value.
            TextStyleHolder orThrow2 = ((TextStyleHolder) consume).merge(style);
            providedValueArr[0] = ProvidedValueFactory.instance.provides(new FontSizeValue(j));
            providedValueArr[1] = compositionLocal.provides(orThrow2);
            // Shifting right by 3 and masking with 112 moves the lambda's change bits 128 and 256
            // down to 16 and 32 for the callee, OR-ed with 8. For example, 256 becomes 8|32 = 40.
            AppUtils.rememberAll(providedValueArr, binaryFunction, composer, 8 | ((bitMask >> 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it returns a scope, an UpdateLambda built from the
        // same four arguments is stored there so the call can be run again.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            byte b2 = 0;
            endRestartGroup.block = new UpdateLambda(j, style, binaryFunction, orThrow, b2);
        }
    }

    /**
     * Places value1's raw bits in the high half and value2's in the low half. The 0xFFFFFFFF mask
     * stops a negative value2 from sign-extending over the high half. For example, packFloats(1f,
     * 2f) gives 0x3F800000_40000000.
     */
    public static final long packFloats(float value1, float value2) {
        return ((long) Float.floatToRawIntBits(value1) << 32) | (((long) Float.floatToRawIntBits(value2)) & 4294967295L);
    }

    /**
     * Both handles are resolved from the same range. A CROSSED direction swaps which packed half
     * each handle reads in resolveOffset, and the crossed flag is stored in the result.
     */
    public static final SelectionHandles createSelectionRange(SelectionState state, OffsetMapper offsetMapper) {
        CrossDirection crossDirection = state.getCrossDirection();
        boolean z = crossDirection == CrossDirection.CROSSED;
        OffsetRange range = (OffsetRange) state.range;
        AnchorInfo start = resolveOffset(range, z, true, offsetMapper);
        AnchorInfo end = resolveOffset(range, z, false, offsetMapper);
        return new SelectionHandles(start, end, z);
    }

    /**
     * For example, the start handle of an uncrossed range reads the high half, and the start
     * handle of a crossed range reads the low half.
     */
    public static final AnchorInfo resolveOffset(OffsetRange range, boolean crossed, boolean useStart, OffsetMapper offsetMapper) {
        long offset = offsetMapper.mapOffset(range, useStart ? range.start : range.end);
        // the mapped value packs two offsets; the high half is used when exactly one of the flags is set
        return range.anchorAt((int) (useStart ^ crossed ? offset >> 32 : offset & 0xffffffffL));
    }

    /**
     * The new anchor is built from index and the layout line at that index. range.layout must be a
     * TextLayoutHolder, or the cast throws.
     */
    public static final AnchorInfo withOffsetIndex(AnchorInfo anchor, OffsetRange range, int index) {
        TextLine line = ((TextLayoutHolder) range.layout).getLine(index);
        return new AnchorInfo(index, line);
    }

    /**
     * Carries a throwable as an ordinary value; throwIfFailure later finds it and rethrows the
     * stored exception.
     */
    public static final Failure toFailure(Throwable th) {
        return new Failure(th);
    }

    /**
     * Looks up the holder for the current LocalView. The effect lambda is rebuilt only when the
     * holder or view instance changed or nothing has been remembered yet, and it is then
     * registered as a disposable effect keyed on the holder.
     */
    public static ViewBoundHolder rememberViewBoundHolder(Composer composer) {
        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        ViewBoundHolder holder = getViewBoundHolder(view);
        // A non-short-circuit | is used, so both changedInstance checks always run and record
        // their values.
        boolean changed = composer.changedInstance(holder) | composer.changedInstance(view);
        Object effect = composer.rememberedValue();
        // ComposerDefaults.EMPTY is the marker the composer returns when no value has been
        // remembered in this slot yet.
        if (changed || effect == ComposerDefaults.EMPTY) {
            effect = new HolderViewLambda(holder, view, (byte) 4);
            composer.updateRememberedValue(effect);
        }
        Effects.disposableEffect(holder, (Function1<Object, Object>) effect, composer);
        return holder;
    }

    /**
     * Returns one holder per view, creating and caching it on the first request. The lookup and
     * the insert both happen while holding the map's monitor, so two threads cannot create two
     * holders for the same view.
     */
    public static ViewBoundHolder getViewBoundHolder(View view) {
        WeakHashMap instances = ViewBoundHolder.instances;
        ViewBoundHolder holder;
        synchronized (instances) {
            Object existing = instances.get(view);
            if (existing == null) {
                existing = new ViewBoundHolder(view);
                instances.put(view, existing);
            }
            holder = (ViewBoundHolder) existing;
        }
        return holder;
    }

    /**
     * Any value that is not a Failure, null included, passes without effect. A Failure's stored
     * exception is rethrown as it is, even a checked one, through sneakyThrow.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Failure) {
            throw FontStyles.<RuntimeException>sneakyThrow(((Failure) obj).exception);
        }
    }

    /**
     * Chooses among the passed anchor, an anchor at the moving offset, and a replacement anchor
     * computed by SelectionLookup. Both lookups are wrapped as lazy values, so they are computed
     * only on the paths that read them.
     */
    public static final AnchorInfo adjustCrossedSelection(SelectionState state, OffsetRange range, AnchorInfo anchor) {
        int end = range.end;
        int start = range.start;
        boolean crossed = state.crossed;
        // oldOffset is the end of the range when it is not crossed and the start when it is
        // crossed; otherOffset is always the opposite end.
        int oldOffset = crossed ? start : end;
        TextLayoutHolder layout = (TextLayoutHolder) range.layout;
        int offsetIndex = range.index;
        OffsetLookup offsetLookup = new OffsetLookup(range, oldOffset);
        LazyMode lazyMode = LazyMode.NONE;
        LazyValue currentLine = LazyFactory.lazy(lazyMode, offsetLookup);
        int otherOffset = crossed ? end : start;
        LazyValue lazyValue = LazyFactory.lazy(lazyMode, new SelectionLookup(range, oldOffset, otherOffset, state, currentLine));
        // When the moving offset already equals range.index, the caller's anchor comes back
        // unchanged.
        if (oldOffset == offsetIndex) {
            return anchor;
        }
        int lineIndex = layout.paragraph.lineForOffset(offsetIndex);
        // A move onto a different line than the current one returns the replacement anchor.
        if (((Number) currentLine.getValue()).intValue() != lineIndex) {
            return (AnchorInfo) lazyValue.getValue();
        }
        int anchorOffset = anchor.offset;
        long charPositionOf = layout.getRange(anchorOffset);
        if (offsetIndex != -1) {
            if (oldOffset == offsetIndex) {
                return range.anchorAt(oldOffset);
            }
            CrossDirection crossDirection = CrossDirection.CROSSED;
            // The direction is NOT_CROSSED when start < end, CROSSED when start > end, and
            // COLLAPSED when they are equal. Because == binds tighter than ^, the test reads:
            // crossed XOR (direction is CROSSED). When that XOR is true, "beyond" means oldOffset
            // >= index; otherwise it means oldOffset <= index. For example, with crossed false,
            // start 2, end 8 and index 5, the XOR is false and 8 <= 5 fails, so the offset is not
            // beyond.
            boolean beyondIndex = crossed ^ (start < end ? CrossDirection.NOT_CROSSED : start > end ? crossDirection : CrossDirection.COLLAPSED) == crossDirection ? oldOffset >= offsetIndex : oldOffset <= offsetIndex;
            if (beyondIndex) {
                return range.anchorAt(oldOffset);
            }
        }
        // getRange returns two packed ints. An anchor on either boundary gets the replacement
        // anchor; any other offset is anchored at oldOffset.
        if (anchorOffset == ((int) (charPositionOf >> 32)) || anchorOffset == ((int) (charPositionOf & 0xffffffffL))) {
            return (AnchorInfo) lazyValue.getValue();
        }
        return range.anchorAt(oldOffset);
    }

    /**
     * Matches only when the keys are equal and both flag sets have flag 1, or both have flag 2.
     * For example, holder flags {1} and term flags {1, 2} match, while {2} and {1} do not.
     */
    public static boolean matchesQualifier(QueryHolder holder, QueryTerm queryTerm) {
        QueryKey qualifier = holder.key;
        int order = holder.flags;
        QueryField qualifier2 = queryTerm.field;
        int flags = queryTerm.flags;
        return qualifier.equals(qualifier2) && (BitFlags.hasFlag(flags, 1) && BitFlags.hasFlag(order, 1) || BitFlags.hasFlag(flags, 2) && BitFlags.hasFlag(order, 2));
    }

    /**
     * A null clause never matches. Otherwise the fields must be equal, and the term's flag 3 must
     * be set exactly when the operator is ARRAY_CONTAINS or ARRAY_CONTAINS_ANY, and clear for any
     * other operator.
     */
    public static boolean matchesArrayContains(QueryClause qualifier, QueryTerm field) {
        if (qualifier == null) {
            return false;
        }
        QueryOperator operationType = qualifier.operator;
        if (!qualifier.field.equals(field.field)) {
            return false;
        }
        boolean containsSameValue = operationType.equals(QueryOperator.ARRAY_CONTAINS) || operationType.equals(QueryOperator.ARRAY_CONTAINS_ANY);
        return BitFlags.hasFlag(field.flags, 3) == containsSameValue;
    }

    /**
     * The status code is paired with three zero fields and the message.
     */
    public static FontFamilyResult createFontFamilyResult(int statusCode, String message) {
        return new FontFamilyResult(new FontRequestData(statusCode, 0, 0, 0), message);
    }

    /**
     * Replaces unset span and paragraph values with defaults; the text direction is resolved
     * against the given direction.
     */
    public static final TextStyleHolder mergeTextStyle(TextStyleHolder textStyle, FontFamilyResolver direction) {
        SpanStyle spanStyle = textStyle.spanStyle;

        TextColor color = spanStyle.color;
        TextColor unspecified = SpanDefaults.unspecified;
        TextColor textColor;
        // Color is compared against the unspecified marker value, not null, so it is never
        // replaced because of a null.
        if (color.equals(unspecified)) {
            textColor = TextDefaults.defaultColor;
        } else {
            textColor = color;
        }

        long fontSize = spanStyle.fontSize;
        // zero type bits mean the value is unset
        if ((fontSize & 0xff00000000L) == 0L) {
            fontSize = TextDefaults.defaultFontSize;
        }

        TextDecoration textDecoration = spanStyle.textDecoration;
        if (textDecoration == null) {
            textDecoration = TextDecoration.DEFAULT;
        }

        FontWeightValue fontWeight = spanStyle.fontWeight;
        // Weight and style are always rebuilt as new objects: a null weight becomes 0, and a null
        // style becomes 65535.
        FontWeightValue fontWeight1 = new FontWeightValue(fontWeight != null ? fontWeight.value : 0);

        FontStyleValue fontStyle = spanStyle.fontStyle;
        FontStyleValue fontStyle1 = new FontStyleValue(fontStyle != null ? fontStyle.value : 65535);

        FontFamilyValue fontFamily = spanStyle.fontFamily;
        if (fontFamily == null) {
            fontFamily = FontFamilyValue.DEFAULT;
        }

        String str = spanStyle.fontFeatureSettings;
        if (str == null) {
            str = "";
        }

        long letterSpacing = spanStyle.letterSpacingSize;
        if ((letterSpacing & 0xff00000000L) == 0L) {
            letterSpacing = TextDefaults.defaultLetterSpacing;
        }

        TextSizeValue baselineShift = spanStyle.baselineShift;
        float f1 = 0.0f;
        if (baselineShift != null) {
            f1 = baselineShift.value;
        }
        // A NaN baseline shift falls back to 0, the same as a missing one.
        TextSizeValue baselineShift1 = new TextSizeValue(!Float.isNaN(f1) ? f1 : 0.0f);

        TextLetterSpacing letterSpacing1 = spanStyle.letterSpacing;
        if (letterSpacing1 == null) {
            letterSpacing1 = TextLetterSpacing.DEFAULT;
        }

        TextShadow shadow = spanStyle.shadow;
        TextShadow defaultShadowFactory = shadow;
        if (shadow == null) {
            defaultShadowFactory = DefaultShadowFactory.instance.getDefault();
        }

        long background = spanStyle.background;
        // Only the exact value 16 is replaced by the default background; every other value is
        // kept.
        if (background == 16) {
            background = TextDefaults.defaultBackground;
        }

        TextBaseline textBaseline = spanStyle.baseline;
        TextBaseline textBaseline1 = textBaseline;
        if (textBaseline == null) {
            textBaseline1 = TextBaseline.DEFAULT;
        }

        TextIndent textIndent = spanStyle.textIndent;
        TextIndent textIndent1 = textIndent;
        if (textIndent == null) {
            textIndent1 = TextIndent.DEFAULT;
        }

        // localeList is copied as it is, even when it is null, because no default applies to it.
        LocaleList localeList = spanStyle.localeList;

        ShapeValue shapeValue = spanStyle.shape;
        if (shapeValue == null) {
            shapeValue = NoShape.INSTANCE;
        }

        ShapeValue shape = shapeValue;

        SpanStyle spanStyle2 = new SpanStyle(
                textColor,
                fontSize,
                textDecoration,
                fontWeight1,
                fontStyle1,
                fontFamily,
                str,
                letterSpacing,
                baselineShift1,
                letterSpacing1,
                defaultShadowFactory,
                background,
                textBaseline1,
                textIndent1,
                localeList,
                shape
        );

        ParagraphStyle paragraphStyle = textStyle.paragraphStyle;

        // Zero values of textAlign, hyphens and breakStrategy count as unset and are replaced with
        // 5, TextHyphens.DEFAULT and 1.
        int textAlign = paragraphStyle.textAlign;
        if (textAlign == 0) {
            textAlign = 5;
        }

        int textDirection = paragraphStyle.textDirection;

        // Values 3 and 0 depend on the direction's ordinal: 3 becomes 4 or 5, and 0 becomes 1 or
        // 2, for ordinal 0 or 1. For example, 3 with ordinal 1 gives 5. Any other ordinal reports
        // and returns null instead of a style. All other textDirection values pass through
        // unchanged.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 4;
            } else if (ordinal == 1) {
                textDirection = 5;
            } else {
                IllegalStateReporter.report();
                return null;
            }
        } else if (textDirection == 0) {
            int ordinal2 = direction.ordinal();
            if (ordinal2 == 0) {
                textDirection = 1;
            } else if (ordinal2 == 1) {
                textDirection = 2;
            } else {
                IllegalStateReporter.report();
                return null;
            }
        }

        long textIndent2 = paragraphStyle.textIndent;
        long paragraphDefaultTextIndent = textIndent2;
        if ((textIndent2 & 0xff00000000L) == 0L) {
            paragraphDefaultTextIndent = ParagraphDefaults.defaultTextIndent;
        }

        TextAlignment lineHeightStyleAlignment = paragraphStyle.alignment;
        TextAlignment textAlignment = lineHeightStyleAlignment;
        if (lineHeightStyleAlignment == null) {
            textAlignment = TextAlignment.DEFAULT;
        }

        // direction and indentFormat are carried over unchanged and may be null.
        TextDirection textDirection2 = paragraphStyle.direction;

        TextIndentFormat textIndentFormat = paragraphStyle.indentFormat;

        int hyphens = paragraphStyle.hyphens;
        if (hyphens == 0) {
            hyphens = TextHyphens.DEFAULT;
        }

        int breakStrategy = paragraphStyle.breakStrategy;
        if (breakStrategy == 0) {
            breakStrategy = 1;
        }

        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        LineHeightStyle lineHeightStyle2 = lineHeightStyle;
        if (lineHeightStyle == null) {
            lineHeightStyle2 = LineHeightStyle.DEFAULT;
        }

        ParagraphStyle paragraphStyle2 = new ParagraphStyle(
                textAlign,
                textDirection,
                paragraphDefaultTextIndent,
                textAlignment,
                textDirection2,
                textIndentFormat,
                hyphens,
                breakStrategy,
                lineHeightStyle2
        );
        // The platform style is reused unchanged.
        PlatformTextStyle platformTextStyle = textStyle.platformStyle;
        return new TextStyleHolder(spanStyle2, paragraphStyle2, platformTextStyle);
    }

    /**
     * nextSpanTransition returns its limit when no span of the given type starts or ends inside
     * the range. Starting from -1 means a boundary at offset 0 also counts. Empty text has limit
     * 0, so the result is false.
     */
    public static final boolean hasSpanTransition(Spanned spanned, Class<?> type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
